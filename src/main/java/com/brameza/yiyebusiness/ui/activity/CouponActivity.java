package com.brameza.yiyebusiness.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.bean.CouponPageResult;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.http.mvp.presenter.Presenter;
import com.brameza.yiyebusiness.http.mvp.presenter.PresenterFactory;
import com.brameza.yiyebusiness.http.mvp.view.MvpView;
import com.brameza.yiyebusiness.util.RecyclerHelper;
import com.brameza.yiyebusiness.view.adapter.CouponAdapter;
import com.brameza.yiyebusiness.view.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.widget.SwipeItemLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

// 优惠券管理
public class CouponActivity extends BaseActivity<SmartRecyclerviewBinding> implements MvpView, OnRefreshLoadMoreListener {
    private String shopId;
    /**
     * One-based page number. Pull-to-refresh resets it to 1 and load-more increments it before the
     * request. An empty later page steps it back.
     */
    private int pageIndex = 1;
    private CouponAdapter couponAdapter;

    /**
     * Sends the coupon's ware id with an audit status. The off-shelf dialog passes 4 and the
     * delete dialog passes 5. A successful reply arrives in onDataResult under 101 and reloads the
     * list.
     */
    private void auditCoupon(int status, CouponInfo couponInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", AppSession.getSessionId());
        map.put("req_w_id", couponInfo.getWareId());
        map.put("w_audit", status);
        presenter.request(101, map);
    }

    @Override
    public void onLoadFinished() {
        hideLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    /**
     * Asks for page pageIndex, 20 coupons per page, for the shop from the intent. The result
     * arrives in onDataResult under 98.
     */
    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", AppSession.getSessionId());
        map.put("belongToSubject", shopId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        presenter.request(98, map);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void initListeners() {
        setRightButton("新增", view -> {
            intent = new Intent(context, EditCouponActivity.class);
            intent.putExtra("shop_id", shopId);
            // Request code 10011 is matched in onActivityResult. Only a RESULT_OK return from the
            // editor reloads the list.
            startActivityForResult(intent, 10011);
        });
        // Passes this activity, which implements n and b below, to the refresh layout.
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        couponAdapter.setOnCouponActionListener(new CouponAdapter.CouponActionListener() {
            @Override
            public void onItemClick(int pos, CouponInfo couponInfo) {
                intent = new Intent(context, CouponDetailActivity.class);
                intent.putExtra("coupon_id", couponInfo.getWareId());
                startActivity(intent);
            }

            @Override
            public void onOffShelf(int pos, CouponInfo couponInfo) {
                ConfirmDialog dialog = ConfirmDialog.create(context);
                dialog.setMessage("确定要下架该优惠劵吗？");
                dialog.setCancelText("取消");
                dialog.setOnConfirmListener(v -> {
                    showLoadingText("正在下架，请稍后...");
                    auditCoupon(4, couponInfo);
                });
                dialog.show();
            }

            @Override
            public void onDelete(int pos, CouponInfo couponInfo) {
                ConfirmDialog dialog = ConfirmDialog.create(context);
                dialog.setMessage("确定要删除该优惠劵吗？");
                dialog.setCancelText("取消");
                dialog.setOnConfirmListener(v -> {
                    showLoadingText("正在删除，请稍后...");
                    auditCoupon(5, couponInfo);
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        // This is null if the starter omits "shop_id". It is passed as is to both the list request
        // and the editor.
        shopId = getIntent().getStringExtra("shop_id");
        showTitleBar(true);
        setTitleText("优惠劵管理");
        showBackButton(true);
        RecyclerHelper.setLinearLayout(context, binding.recyList);
        binding.recyList.addOnItemTouchListener(new SwipeItemLayout.SwipeTouchListener(context));
        couponAdapter = new CouponAdapter();
        binding.recyList.setAdapter(couponAdapter);
        // Loading is shown once before the first load. onLoadFinished hides it.
        showLoading();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Refresh starts again from page 1, so the result replaces the adapter rows instead of
        // appending.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Incremented before the request. If that page comes back empty, onDataResult decrements
        // it, so the next load-more asks for the same page again.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRequestError(int requestId, Throwable throwable) {
        finishLoading(false);
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            binding.smartLayout.autoRefresh();
        }
    }

    @Override
    public <T> void onDataResult(int requestId, T data) {
        switch (requestId) {
            case 98:
                CouponPageResult couponPageResult = (CouponPageResult) data;
                // Paging ends on an empty page or when totalPage equals pageIndex. For example,
                // totalPage 3 ends after the third load.
                if (couponPageResult.getTotalPage() == pageIndex || couponPageResult.getList().size() == 0) {
                    binding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces all rows and toggles the empty view. Later pages append, or undo
                // the increment when empty.
                if (pageIndex == 1) {
                    showEmptyView(couponPageResult.getList().size() == 0);
                    couponAdapter.setData(couponPageResult.getList());
                } else {
                    if (couponPageResult.getList().size() > 0) {
                        couponAdapter.addData(couponPageResult.getList());
                    } else {
                        pageIndex--;
                    }
                }
                break;
            case 101:
                // The adapter rows are not changed here. The same refresh-layout call is made as
                // after a successful edit.
                binding.smartLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
