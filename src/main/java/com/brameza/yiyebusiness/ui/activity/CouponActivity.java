/*
 * Shows a shop's coupons as a paged list with pull-to-refresh and load-more, and lets the user
 * add, open, take off shelf or delete a coupon. initView reads the shop id and builds the list,
 * initListeners wires the add button, the refresh layout and the row actions, and initData sends
 * the page request. Replies come back through onSuccess and onError, keyed by request id: 98 for a
 * page and 101 for a status change. pageIndex is the shared state: refresh resets it, load-more
 * raises it, and an empty or failed later page rolls it back.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.bean.CouponPageResult;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.view.adapter.CouponAdapter;
import com.brameza.yiyebusiness.widget.SwipeItemLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

// 优惠券管理
public class CouponActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshLoadMoreListener {
    /**
     * Read from the "shop_id" extra in initView, sent as belongToSubject in every page request and
     * handed on to EditCouponActivity.
     */
    private String shopId;
    /**
     * 1-based number of the last page requested; onSuccess uses it to choose between replacing and
     * appending rows.
     */
    private int pageIndex = 1;
    private CouponAdapter couponAdapter;

    /**
     * Sends the coupon's ware id with an audit status. The off-shelf dialog passes 4 and the
     * delete dialog passes 5. A successful reply arrives in onSuccess under 101 and reloads the
     * list.
     */
    private void auditCoupon(int status, CouponInfo couponInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_w_id", couponInfo.getWareId());
        map.put("w_audit", status);
        presenter.requestMap(101, map);
    }

    /**
     * Ends the loading dialog and both layout animations without a failure flag; onError is the
     * path that passes false to the layout.
     */
    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    /**
     * Asks for page pageIndex, 20 coupons per page, for the shop from the intent. The result
     * arrives in onSuccess under 98.
     */
    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("belongToSubject", shopId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        presenter.requestMap(98, map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Request code 10011 is the one onActivityResult checks, so the list reloads after the
        // editor returns RESULT_OK.
        setRightText("新增", view -> {
            intent = new Intent(activity, EditCouponActivity.class);
            intent.putExtra("shop_id", shopId);
            startActivityForResult(intent, 10011);
        });
        // Passes this activity, which implements onRefresh and onLoadMore below, to the refresh
        // layout.
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
        couponAdapter.setOnCouponActionListener(new CouponAdapter.CouponActionListener() {
            @Override
            public void onItemClick(int pos, CouponInfo couponInfo) {
                intent = new Intent(activity, CouponDetailActivity.class);
                // The ware id travels as "coupon_id", which CouponDetailActivity reads and sends
                // back as req_w_id.
                intent.putExtra("coupon_id", couponInfo.getWareId());
                startActivity(intent);
            }

            @Override
            public void onOffShelf(int pos, CouponInfo couponInfo) {
                ConfirmDialog dialog = ConfirmDialog.create(activity);
                dialog.setMessage("确定要下架该优惠劵吗？");
                dialog.setCancelText("取消");
                // The status request goes out from the confirm button's listener, not when the
                // dialog opens.
                dialog.setSureListener(v -> {
                    showLoadingMessage("正在下架，请稍后...");
                    auditCoupon(4, couponInfo);
                });
                dialog.show();
            }

            @Override
            public void onDelete(int pos, CouponInfo couponInfo) {
                ConfirmDialog dialog = ConfirmDialog.create(activity);
                dialog.setMessage("确定要删除该优惠劵吗？");
                dialog.setCancelText("取消");
                dialog.setSureListener(v -> {
                    showLoadingMessage("正在删除，请稍后...");
                    auditCoupon(5, couponInfo);
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("优惠劵管理");
        RecyclerUtil.setLinearLayout(activity, contentBinding.recyList);
        contentBinding.recyList.addOnItemTouchListener(new SwipeItemLayout.SwipeTouchListener(activity));
        couponAdapter = new CouponAdapter();
        contentBinding.recyList.setAdapter(couponAdapter);
        // Loading is shown once before the first load. onComplete hides it.
        showLoading();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Back to page 1 so onSuccess takes the replacing branch and the empty view is
        // re-evaluated.
        pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Incremented before the request. If that page comes back empty, onSuccess decrements
        // it, so the next load-more asks for the same page again.
        pageIndex++;
        initData();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // Only a failed page request steps back: a failed load-more for page 3 leaves pageIndex at
        // 2, so the next load-more asks for page 3 again. A failed status change (101) leaves the
        // index alone.
        if (requestId == 98 && pageIndex > 1) {
            pageIndex--;
        }
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh runs the header animation and calls onRefresh, which reloads from page 1 so
        // a newly added coupon appears.
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            contentBinding.smartLayout.autoRefresh();
        }
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        switch (requestId) {
            case 98:
                CouponPageResult couponPageResult = (CouponPageResult) data;
                // Load-more is closed when this page is the last one or came back empty; with
                // totalPage 3, the reply for page 3 closes it, while the reply for page 2 keeps it
                // open.
                if (couponPageResult.getTotalPage() == pageIndex || couponPageResult.getList().size() == 0) {
                    contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces all rows and toggles the empty view; later pages only append.
                if (pageIndex == 1) {
                    setEmptyVisible(couponPageResult.getList().size() == 0);
                    couponAdapter.setItems(couponPageResult.getList());
                } else {
                    if (couponPageResult.getList().size() > 0) {
                        couponAdapter.appendItems(couponPageResult.getList());
                    } else {
                        pageIndex--;
                    }
                }
                break;
            case 101:
                // The adapter rows are not changed here; the list is reloaded from page 1.
                pageIndex = 1;
                // Clears the no-more-data state that an earlier last page may have set; otherwise
                // load-more would stay closed after the reload.
                contentBinding.smartLayout.setNoMoreData(false);
                initData();
                break;
            default:
                break;
        }
    }
}
