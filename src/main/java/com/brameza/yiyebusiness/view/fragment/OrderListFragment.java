/*
 * Pages a shop's coupon orders into a pull-to-refresh list. initViews reads the shop id and status
 * from the arguments built by newInstance. loadData sends request 102 for the current page, and
 * onSuccess replaces the list for page 1 or appends for later pages. Refresh resets page to 1,
 * while load-more advances it first. A failure or an empty later page steps page back, so the next
 * load-more asks for the same page again.
 */
package com.brameza.yiyebusiness.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.bean.CouponOrderItem;
import com.brameza.yiyebusiness.bean.CouponOrderPage;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.ui.activity.CouponOrderDetailActivity;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.view.adapter.CouponOrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 优惠券订单列表: one tab of CouponOrderActivity, the shop's coupon orders with one status (-1 for
 * all), ten a page; a row opens CouponOrderDetailActivity.
 */
public class OrderListFragment extends BaseFragment<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshLoadMoreListener {

    private String shopId;
    private int status;
    private int page = 1;
    private CouponOrderAdapter orderAdapter;

    public static OrderListFragment newInstance(String shopId, int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Arguments exist only when the fragment came from newInstance. Otherwise getArguments()
        // returns null here.
        shopId = getArguments().getString("shop_id");
        status = getArguments().getInt("status");
        RecyclerUtil.setupList(activity, binding.recyList);
        orderAdapter = new CouponOrderAdapter();
        binding.recyList.setAdapter(orderAdapter);
        showLoading();
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("belongToSubject", shopId);
        params.put("status", status);
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        // The id 102 ties this request to the branch in onSuccess.
        presenter.requestMap(102, params);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        orderAdapter.setOnItemClickListener((adapter, position) -> {
            if (AppUtils.isNotRapidClick()) {
                CouponOrderItem item = adapter.getItem(position);
                intent = new Intent(activity, CouponOrderDetailActivity.class);
                // The whole item travels as an extra, which compiles only because CouponOrderItem
                // fits one of the Intent's Serializable or Parcelable putExtra overloads.
                intent.putExtra("coupon_item_bean", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 102) {
            CouponOrderPage orderPage = (CouponOrderPage) data;
            // Stops further load-more when this is the last page or the page came back empty. For
            // example, totalPage 3 with page 3 ends paging.
            if (orderPage.getTotalPage() == page || orderPage.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                // Page 1 replaces every row, which also drops rows held from before a refresh. The
                // empty view shows only when this first page has no orders.
                setEmptyVisible(orderPage.getList().size() == 0);
                orderAdapter.setItems(orderPage.getList());
            } else {
                if (orderPage.getList().size() > 0) {
                    orderAdapter.appendItems(orderPage.getList());
                } else {
                    // An empty later page adds nothing, so page goes back to the last page that
                    // held data.
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // Undoes the increment from onLoadMore, so a retry asks for the same page. Page 1 is never
        // lowered.
        if (page > 1) page--;
        showLoadResult(false);
        // Passing false ends whichever of the two animations is running as a failure.
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        // Hides the loading indicator shown in initViews and ends any pull or load-more animation.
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
        // page is incremented before the request. onSuccess and onError step it back when the page
        // brings nothing.
        page++;
        loadData();
    }
}
