/*
 * Shows an income summary for one shop over a date range: total income split into shop and
 * customer sources, then per-source totals, counts and order counts. newInstance stores the shop
 * id in the arguments, and initViews reads it back. loadData reads the start and end times from
 * the host IncomeActivity on each call, so a refresh always uses the current range.
 * Pull-to-refresh reruns loadData, and the single reply is handled under request code 32.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentIncomeOverviewBinding;
import com.brameza.yiyebusiness.model.IncomeReport2;
import com.brameza.yiyebusiness.ui.activity.IncomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class IncomeOverviewFragment extends BaseFragment<FragmentIncomeOverviewBinding> implements ResponseListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private String shopId;

    /**
     * The id travels in the arguments bundle under "shop_id", which is the key initViews reads.
     */
    public static IncomeOverviewFragment newInstance(String shopId) {
        IncomeOverviewFragment fragment = new IncomeOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initViews() {
        // Requires arguments from newInstance; a fragment created any other way has none to read.
        shopId = getArguments().getString("shop_id");
        showLoading();
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("developer_user_id", UserSession.getUserId());
        params.put("developer_subject_id", shopId);
        // The host must be an IncomeActivity, because the date range is read from it here.
        params.put("req_start_time", ((IncomeActivity) activity).getStartDateTime());
        params.put("req_end_time", ((IncomeActivity) activity).getEndDateTime());
        presenter.requestMap(32, params);
    }

    @Override
    protected void initListeners() {
        // Load-more is off because this screen is a single report with no paging.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    public void refreshData() {
        // Before the views exist this does nothing. Afterwards autoRefresh runs onRefresh, which
        // reloads with the activity's current dates.
        if (binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }

    @Override
    public <T> void onSuccess(int responseCode, T data) {
        if (responseCode == 32) {
            IncomeReport2 report = (IncomeReport2) data;
            // All money values are shown with two decimals, for example 8 becomes "8.00".
            binding.tvAllPrice.setText(String.format("%.2f", report.getIncome().getTotalIncome()));
            binding.tvShopPrice.setText(String.format("%.2f", report.getIncome().getFromBusinessIncome()));
            binding.tvUserPrice.setText(String.format("%.2f", report.getIncome().getFromCustomerIncome()));
            binding.tvShopAllPrice.setText(String.format("%.2f", report.getBusiness().getFromBusinessIncome()));
            binding.tvShopNum.setText(String.valueOf(report.getBusiness().getBusinessNum()));
            binding.tvShopOrderNum.setText(String.valueOf(report.getBusiness().getBusinessOrderNum()));
            binding.tvUserAllPrice.setText(String.format("%.2f", report.getCustomer().getFromCustomerIncome()));
            binding.tvUserNum.setText(String.valueOf(report.getCustomer().getCustomerNum()));
            binding.tvUserOrderNum.setText(String.valueOf(report.getCustomer().getCustomerOrderNum()));
        }
    }

    @Override
    public void onError(int responseCode, Throwable t) {
        // The spinner and the pull indicator both close as failed.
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
        loadData();
    }
}
