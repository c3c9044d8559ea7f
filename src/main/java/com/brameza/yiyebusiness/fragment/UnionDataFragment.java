/*
 * Shows alliance income for one shop in a date range: three totals plus two lists, one of shops
 * and one of users. The shop id comes from the arguments, but the start and end times are read
 * from the hosting BusinessDataActivity on every load, so a new range takes effect through
 * startRefresh or pull-to-refresh. onSuccess fills the totals, uses the list sizes as the counts,
 * and replaces the items of both adapters.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.UnionDataAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentUnionBinding;
import com.brameza.yiyebusiness.model.AllianceStats;
import com.brameza.yiyebusiness.ui.activity.BusinessDataActivity;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

/**
 * 联盟收益
 */
public class UnionDataFragment extends BaseFragment<FragmentUnionBinding> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, ResponseListener {

    private String shopId;
    /**
     * Two separate instances of the same adapter, one for each list.
     */
    private UnionDataAdapter userAdapter;
    private UnionDataAdapter shopAdapter;

    public static UnionDataFragment newInstance(String shopId) {
        UnionDataFragment fragment = new UnionDataFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        shopId = getArguments().getString("shop_id");
        RecyclerUtil.setupList(activity, binding.recyShopList);
        shopAdapter = new UnionDataAdapter();
        binding.recyShopList.setAdapter(shopAdapter);
        RecyclerUtil.setupList(activity, binding.recyUserList);
        userAdapter = new UnionDataAdapter();
        binding.recyUserList.setAdapter(userAdapter);
        // The loading view stays up until onComplete.
        showLoading();
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        // The cast requires the host to be BusinessDataActivity; the times are read at request
        // time and never stored here.
        params.put("req_create_start_time", ((BusinessDataActivity) activity).getStartTime());
        params.put("req_create_end_time", ((BusinessDataActivity) activity).getEndTime());
        presenter.requestMap(23, params);
    }

    @Override
    protected void initListeners() {
        // Nested scrolling is turned off for both lists so they do not scroll on their own inside
        // the refresh layout.
        binding.recyShopList.setNestedScrollingEnabled(false);
        binding.recyUserList.setNestedScrollingEnabled(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 23) {
            AllianceStats stats = (AllianceStats) data;
            binding.tvPrice.setText(String.format("%.2f", stats.getSubject_alliance()));
            binding.tvShopPrice.setText(String.format("%.2f", stats.getSubject_expand()));
            binding.tvUserPrice.setText(String.format("%.2f", stats.getUser_alliance()));
            // The counts are the sizes of the returned lists rather than separate fields.
            binding.tvShopNum.setText(String.valueOf(stats.getSubject_list().size()));
            binding.tvUserNum.setText(String.valueOf(stats.getUser_list().size()));
            // setItems replaces the content, so a refresh shows the new lists instead of adding to
            // the old ones.
            shopAdapter.setItems(stats.getSubject_list());
            userAdapter.setItems(stats.getUser_list());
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
        loadData();
    }

    /**
     * Called when the date range changes; it does nothing before the view exists, and the later
     * loadData reads the new range anyway.
     */
    public void startRefresh() {
        if (binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }
}
