/*
 * Shows a paged list of consumption records for one shop within a time range taken from the
 * intent, with pull-to-refresh and load-more. initView reads the extras, attaches the adapter and
 * shows the loading indicator. initData sends request 78 for the current page, and onSuccess
 * either replaces the list (page 1) or appends to it. pageIndex is the shared state: onRefresh
 * resets it, onLoadMore advances it, and onSuccess or onError step it back when a later page is
 * empty or fails.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.adapter.ConsumptionDetailAdapter;
import com.brameza.yiyebusiness.model.PageResult3;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class FinanceNewBusinessActivity extends BaseActivity<ActivityFinanceBusinessBinding> implements
        ResponseListener,
        OnRefreshLoadMoreListener {

    /**
     * Read from intent extras in initView and sent unchanged with every page request, so each
     * refresh or load-more queries the same shop and time range.
     */
    private String shopId, startTime, endTime;
    /**
     * One-based number of the page most recently requested; 1 makes onSuccess replace the list,
     * anything higher makes it append.
     */
    private int pageIndex = 1;
    private ConsumptionDetailAdapter adapter;

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        params.put("req_create_start_time", startTime);
        params.put("req_create_end_time", endTime);
        params.put("pageIndex", pageIndex);
        // The page size is fixed; the server's totalPage is compared against pageIndex to detect
        // the last page.
        params.put("pageSize", 20);
        // Request code 78 must match the check in onSuccess, the only code this screen
        // handles.
        presenter.requestMap(78, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before requesting. If that page comes back empty, onSuccess steps
        // it back.
        pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 78) {
            PageResult3 data = (PageResult3) response;
            // The count comes from the server's order number in otherContent, not from the rows
            // loaded, so it does not grow as pages are appended.
            contentBinding.tvNumber.setText(String.format("共计%s笔", data.getOtherContent().getOrderNumber()));
            // Either condition stops load-more. With totalPage 3, it stops once page 3 arrives; an
            // empty page stops it even if totalPage is larger.
            if (data.getTotalPage() == pageIndex || data.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                // The empty view depends only on the first page, so later empty pages never show
                // it.
                setEmptyVisible(data.getList().size() == 0);
                adapter.setItems(data.getList());
            } else {
                if (data.getList().size() > 0) {
                    adapter.appendItems(data.getList());
                } else {
                    pageIndex--;
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("营业总额详情");
        shopId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");
        RecyclerUtil.setup(activity, contentBinding.recyList);
        adapter = new ConsumptionDetailAdapter();
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }

    @Override
    public void onComplete() {
        // Called with no argument, the two finish calls mark the refresh or load-more as
        // successful; onError passes false instead.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess replace the list rather than append to it.
        pageIndex = 1;
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // A failed load-more rolls the page back so the next attempt asks for the same page; page
        // 1 is never decremented.
        if (requestCode == 78 && pageIndex > 1) {
            pageIndex--;
        }
        dismissLoading();
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }
}
