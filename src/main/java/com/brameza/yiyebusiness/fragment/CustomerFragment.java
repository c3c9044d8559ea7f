/*
 * Shows customer-traffic figures for one shop. newInstance stores the shop id in the arguments,
 * and initViews reads it back and builds the list. A pull-to-refresh, or startRefresh, runs
 * loadData, which posts a request tagged 24 with the session id, the shop id and the start and end
 * times held by the hosting BusinessDataActivity. The presenter answers through onSuccess, which
 * fills the counters and the list, and through onComplete or onError, which end the loading and
 * refresh states.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.CustomerDataAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentCustomerBinding;
import com.brameza.yiyebusiness.model.CustomerStats;
import com.brameza.yiyebusiness.ui.activity.BusinessDataActivity;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * @desc : 顾客人流
 */
public class CustomerFragment extends BaseFragment<FragmentCustomerBinding> implements OnRefreshListener, ResponseListener {

    /**
     * Read from the "shop_id" argument in initViews and sent as c_belong_to_subject on each
     * request; it is null before initViews runs.
     */
    private String shopId;
    private CustomerDataAdapter customerAdapter;

    public static CustomerFragment newInstance(String shopId) {
        CustomerFragment fragment = new CustomerFragment();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Lets the host trigger a reload: autoRefresh shows the refresh header and calls onRefresh,
     * which runs loadData. It does nothing while binding is null.
     */
    public void startRefresh() {
        if (null != binding)
            binding.smartLayout.autoRefresh();
    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        // Only the reply to the tag-24 request built in loadData is handled; replies with other
        // tags are ignored.
        if (tag == 24) {
            CustomerStats stats = (CustomerStats) data;
            binding.tvNum.setText(stats.getTo_store_customers());
            binding.tvOldNum.setText(stats.getOur_regular_customers());
            binding.tvUnionNum.setText(stats.getAlliance_veteran());
            binding.tvNewNum.setText(stats.getNew_customers());
            binding.tvLockNewNum.setText(stats.getNew_lock_customer());
            // The count shown is the size of the returned list, so an empty list shows 0; a null
            // list would throw here.
            binding.tvSize.setText(String.valueOf(stats.getList().size()));

            customerAdapter.setItems(stats.getList());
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
        // Marks the load as failed and ends the refresh with a failure result, so the header does
        // not keep spinning.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("c_belong_to_subject", shopId);
        // The cast requires this fragment to be hosted by BusinessDataActivity. The range is read
        // from that activity on each load rather than stored here.
        map.put("req_create_start_time", ((BusinessDataActivity) activity).getStartTime());
        map.put("req_create_end_time", ((BusinessDataActivity) activity).getEndTime());

        presenter.requestMap(24, map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // With nested scrolling off, the list moves with the refresh layout. Load-more is disabled
        // because the single request fills the whole list and there is no paging.
        binding.recyList.setNestedScrollingEnabled(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initViews() {
        // Assumes the fragment was created through newInstance; without arguments this line
        // throws.
        shopId = getArguments().getString("shop_id");
        RecyclerUtil.initLinearList(activity, binding.recyList);
        customerAdapter = new CustomerDataAdapter();
        binding.recyList.setAdapter(customerAdapter);

        showLoading();
    }
}
