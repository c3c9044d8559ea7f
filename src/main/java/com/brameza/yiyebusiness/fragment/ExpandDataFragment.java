/*
 * Shows expansion earnings and merchant and customer counts for a shop, for a date type passed in
 * as a string. loadData posts a tag-36 request. onSuccess keeps the whole GoldStats reply in
 * summary, fills the fixed totals and then calls switchTab(1). The two tab labels call switchTab,
 * which reads the stored summary to swap the heading, count, money total and list between the
 * merchant side (1) and the customer side (2).
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.adapter.ExpandDataAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentExpandDataBinding;
import com.brameza.yiyebusiness.model.GoldStats;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * @desc : 拓展数据
 */
public class ExpandDataFragment extends BaseFragment<FragmentExpandDataBinding> implements ResponseListener, OnRefreshListener {

    private String shopId;
    private String dataType;
    /**
     * Holds the last successful reply, so switchTab can change tabs without a new request. It
     * stays null until the first success.
     */
    private GoldStats summary;
    private ExpandDataAdapter adapter;

    public static ExpandDataFragment newInstance(String shopId, String dataType) {
        ExpandDataFragment fragment = new ExpandDataFragment();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("data_type", dataType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns early before the first reply, so tab taps during loading do nothing. Type 1 selects
     * the merchant values and highlights tvShopClick; any other value takes the customer values,
     * and only 2 also highlights tvUserClick.
     */
    private void switchTab(int type) {
        if (null == summary) return;
        binding.tvShopClick.setTextColor(AppUtils.getColor(type == 1 ? R.color.blue1 : R.color.black1));
        binding.tvUserClick.setTextColor(AppUtils.getColor(type == 2 ? R.color.blue1 : R.color.black1));
        binding.tvName.setText(type == 1 ? "总商家" : "总客户");
        binding.tvAllNum.setText(String.valueOf(type == 1 ? summary.getTotalSubjectCount() : summary.getDownUserCount()));
        // Formats with two decimals, so 12.5 is shown as 12.50.
        binding.tvListAllMoney.setText(String.format("%.2f", type == 1 ? summary.getTotalExpandGold() : summary.getTotalCoalitionGold()));
        adapter.setItems(type == 1 ? summary.getGoldList().getSubject() : summary.getGoldList().getUser());
    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        if (tag == 36) {
            summary = (GoldStats) data;
            binding.tvAllMoney.setText(String.format("%.2f", summary.getTotalGet()));
            binding.tvShopMoney.setText(String.format("%.2f", summary.getGetFromSubject()));
            binding.tvUserMoney.setText(String.format("%.2f", summary.getGetFromUser()));

            binding.tvWaitAdoptNum.setText(String.valueOf(summary.getAwaitValidSubjectCount()));
            binding.tvSignUpNum.setText(String.valueOf(summary.getValidSubjectCount()));
            binding.tvAllShopNum.setText(String.valueOf(summary.getTotalSubjectCount()));
            binding.tvUserNew.setText(String.valueOf(summary.getNewAddUserCount()));
            binding.tvUserActivity.setText(String.valueOf(summary.getActiveUsers()));
            binding.tvUserAllNum.setText(String.valueOf(summary.getDownUserCount()));

            // Each successful reload resets the view to the merchant tab, whichever tab was
            // selected before.
            switchTab(1);
        }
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

    @Override
    public void onError(int tag, Throwable error) {
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        // The date type string from the arguments is sent as given and is not checked here.
        params.put("date_type", dataType);

        presenter.requestMap(36, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshListener(this);
        binding.smartLayout.setEnableLoadMore(false);
        binding.tvShopClick.setOnClickListener(v -> switchTab(1));
        binding.tvUserClick.setOnClickListener(v -> switchTab(2));
    }

    @Override
    protected void initViews() {
        shopId = getArguments().getString("shop_id");
        dataType = getArguments().getString("data_type");
        RecyclerUtil.initLinearList(activity, binding.recyList);
        adapter = new ExpandDataAdapter();
        binding.recyList.setAdapter(adapter);
        showLoading();
    }
}
