/*
 * Shows income and count statistics for one shop over a period chosen by dataType, both passed in
 * through the newInstance arguments. Each load sends request 19 with the session, shop and period,
 * and onSuccess writes the IncomeStats fields into the text views. Pull-to-refresh repeats the
 * same request, and the error and completion callbacks close the loading view and the refresh
 * header.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentShopDataBinding;
import com.brameza.yiyebusiness.model.IncomeStats;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

/**
 * 店铺数据
 */
public class ShopDataFragment extends BaseFragment<FragmentShopDataBinding> implements ResponseListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private String shopId;
    /**
     * Period value sent unchanged as date_type; the caller decides which values are used.
     */
    private String dataType;

    public static ShopDataFragment newInstance(String shopId, String dataType) {
        ShopDataFragment fragment = new ShopDataFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        args.putString("data_type", dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The arguments must have been set by newInstance, because getArguments is read without a
        // null check.
        shopId = getArguments().getString("shop_id");
        dataType = getArguments().getString("data_type");
        // The loading view stays up until onComplete.
        showLoading();
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        // The shop id is sent under c_belong_to_subject for this request.
        params.put("c_belong_to_subject", shopId);
        params.put("date_type", dataType);
        presenter.requestMap(19, params);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshListener(this);
        // The statistics form a single summary, so only refresh is enabled.
        binding.smartLayout.setEnableLoadMore(false);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 19) {
            IncomeStats incomeStats = (IncomeStats) data;
            // Money values get two decimals and counts are shown as whole numbers, e.g. a price of
            // 12.5 shows as 12.50; the formatting follows the device locale.
            binding.tvPrice.setText(String.format("%.2f", incomeStats.getPrice()));
            binding.tvConsumincomne.setText(String.format("%.2f", incomeStats.getConsumIncomne()));
            binding.tvRealPrice.setText(String.format("%.2f", incomeStats.getRealprice()));
            binding.tvOrderNum.setText(String.valueOf(incomeStats.getOrderNum()));
            binding.tvFirstCount.setText(String.valueOf(incomeStats.getFirstOrderCount()));
            binding.tvNewCount.setText(String.valueOf(incomeStats.getNewDownCount()));
            binding.tvCoalitionIncomne.setText(String.format("%.2f", incomeStats.getCoalitionIncomne()));
            binding.tvDownCount.setText(String.valueOf(incomeStats.getDownSubjectCount()));
            binding.tvAllCount.setText(String.valueOf(incomeStats.getDownUserCount()));
        }
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // A failure shows the load-error state and marks the refresh as failed.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh repeats the same request, since there is no paging state to reset.
        loadData();
    }
}
