/*
 * One tab of the order list, paging the orders of one status for one shop, ten per request, with
 * pull-to-refresh and load-more. On every loadData the date range and subject filter are read from
 * the OrderParentFragment set through setParentFragment, so a filter change applies on the next
 * load. page is the shared cursor: refresh and reload reset it to 1, and load-more increments it
 * before the request. onSuccess and onError step it back when a later page is empty or fails.
 * Tapping an order opens its detail, and a confirmed result refreshes the list.
 */
package com.brameza.yiyebusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.adapter.OrderAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.model.OrderPage;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.ui.activity.OrderDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment<SmartRecyclerviewBinding> implements ResponseListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    private String shopId;
    private int orderType;
    /**
     * Page number starting at 1; page 1 replaces the list, while higher pages append to it.
     */
    private int page;
    private OrderAdapter orderAdapter;
    /**
     * May be null, in which case no date or subject filter is sent.
     */
    private OrderParentFragment parentFragment;

    public static OrderListFragment newInstance(String shopId, int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        args.putInt("order_type", orderType);
        // The starting page is kept in the arguments so initViews restores it as 1.
        args.putInt("order_page", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        shopId = getArguments().getString("shop_id");
        orderType = getArguments().getInt("order_type");
        page = getArguments().getInt("order_page");
        RecyclerUtil.setupList(activity, binding.recyList);
        orderAdapter = new OrderAdapter();
        binding.recyList.setAdapter(orderAdapter);
        // The loading view stays up until onComplete dismisses it.
        showLoading();
    }

    @Override
    protected void loadData() {
        // The parent returns empty strings rather than null for unset filters, so the isEmpty
        // checks below treat both the same way.
        String beginTime = parentFragment == null ? null : parentFragment.getStartTime();
        String endTime = parentFragment == null ? null : parentFragment.getEndTime();
        String subjectId = parentFragment == null ? null : parentFragment.getSubjectId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("o_sell_subject", shopId);
        params.put("o_status", orderType);
        // Dates are sent only as a pair; a start without an end sends neither.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            params.put("beginTime", beginTime);
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("c_belong_to", subjectId);
        }
        // skip receives the page number itself, e.g. page 3 sends skip 3 together with limit 10.
        params.put("skip", page);
        params.put("limit", 10);
        presenter.requestMap(20, params);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        orderAdapter.setOnItemClickListener((adapter, position) -> {
            // Ignores rapid repeat taps so the detail screen is not opened twice.
            if (AppUtils.isNotRapidClick()) {
                Order order = adapter.getItem(position);
                intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_bean", order);
                // Request code 10004 is matched in onActivityResult to refresh after the detail
                // screen.
                startActivityForResult(intent, 10004);
            }
        });
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 20) {
            OrderPage orderPage = (OrderPage) data;
            // Load-more stops when the total equals the current page or the page is empty; e.g.
            // with total 3, loading page 3 disables further load-more.
            if (orderPage.getTotal() == page || orderPage.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                // On page 1 the empty view follows the result, and the items replace whatever was
                // shown before.
                setEmptyVisible(orderPage.getList().size() == 0);
                orderAdapter.setItems(orderPage.getList());
            } else {
                if (orderPage.getList().size() > 0) {
                    orderAdapter.appendItems(orderPage.getList());
                } else {
                    // An empty later page undoes the increment from onLoadMore, so the next
                    // load-more asks for the same page again.
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // A failed later page also rolls back its increment, while page 1 stays at 1.
        if (requestId == 20 && page > 1) {
            page--;
        }
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
        // Both gestures are finished because the failed request may have come from either one.
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10004) {
            // autoRefresh goes through onRefresh, which resets page to 1 before loading.
            binding.smartLayout.autoRefresh();
        }
    }

    /**
     * Reloads from page 1 without the refresh animation, and is skipped until the view and
     * presenter exist.
     */
    public void reload() {
        if (binding != null && presenter != null) {
            page = 1;
            loadData();
        }
    }

    public void startRefresh() {
        if (binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }

    /**
     * The arguments are replaced as well, so if the view is recreated, initViews reads the new
     * shop and type and starts again from page 1.
     */
    public void updateFilter(String shopId, int orderType) {
        this.shopId = shopId;
        this.orderType = orderType;
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        args.putInt("order_type", orderType);
        args.putInt("order_page", 1);
        setArguments(args);
        // If the view does not exist yet, this does nothing, and the new values are used at the
        // next loadData.
        startRefresh();
    }

    public void setParentFragment(OrderParentFragment parentFragment) {
        this.parentFragment = parentFragment;
    }
}
