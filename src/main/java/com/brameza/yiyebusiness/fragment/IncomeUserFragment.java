/*
 * Shows one shop's income from customers over a date range: a customer count, a total income and a
 * per-customer list. newInstance stores the shop id in the arguments, and initViews reads it and
 * sets up the list. loadData reads the start and end times from the host IncomeActivity on every
 * call, so refreshData or a pull uses the current range. The reply, code 34, replaces the list
 * each time.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.CustomerIncomeAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentIncomeUserBinding;
import com.brameza.yiyebusiness.model.CustomerReport;
import com.brameza.yiyebusiness.ui.activity.IncomeActivity;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class IncomeUserFragment extends BaseFragment<FragmentIncomeUserBinding> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, ResponseListener {

    private String shopId;
    private CustomerIncomeAdapter customerAdapter;

    /**
     * The id is stored under "shop_id", the key initViews reads back.
     */
    public static IncomeUserFragment newInstance(String shopId) {
        IncomeUserFragment fragment = new IncomeUserFragment();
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
        // Requires arguments from newInstance; without them there is no shop id to read.
        shopId = getArguments().getString("shop_id");
        RecyclerUtil.initLinear(activity, binding.recyList);
        customerAdapter = new CustomerIncomeAdapter();
        binding.recyList.setAdapter(customerAdapter);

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
        presenter.requestMap(34, params);
    }

    @Override
    protected void initListeners() {
        // Load-more is disabled because the customer report comes back in a single response.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    public void refreshData() {
        // Does nothing before the binding exists; after that, autoRefresh runs onRefresh and
        // reloads.
        if (binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }

    @Override
    public <T> void onSuccess(int responseCode, T data) {
        if (responseCode == 34) {
            CustomerReport customerReport = (CustomerReport) data;
            binding.tvAllNum.setText(String.valueOf(customerReport.getCustomerNum()));
            // Two decimals, for example 20 becomes "20.00".
            binding.tvAllPrice.setText(String.format("%.2f", customerReport.getTotalIncome()));

            // The list is replaced wholesale, so each refresh shows only the latest report's
            // customers.
            customerAdapter.setItems(customerReport.getCustomer_list());
        }
    }

    @Override
    public void onError(int responseCode, Throwable t) {
        // On failure the loading view closes and the pull indicator ends as failed.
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
