/*
 * Lists coupon income rows for one shop over a time span, with pull-to-refresh and load-more.
 * initView reads the shop id and the start and end times from the intent, initData sends request
 * 54 with them, and onSuccess replaces or appends rows in IncomeAdapter. pageIndex is reset on
 * refresh, raised on load-more, and rolled back when a later page is empty or fails.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.model.PageResult3;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.view.adapter.IncomeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

// 优惠券营收
public class CouponIncomeActivity extends BaseActivity<ActivityFinanceBusinessBinding> implements ResponseListener, OnRefreshLoadMoreListener {
    /**
     * 1-based page number, sent as "skip" in initData and used by onSuccess to pick replace or
     * append.
     */
    private int pageIndex = 1;
    private String subjectId;
    private String startTime;
    private String endTime;
    private IncomeAdapter incomeAdapter;

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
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
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("subjectId", subjectId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // The page number itself goes out as skip, so the second page sends skip 2 with limit 20.
        map.put("skip", pageIndex);
        map.put("limit", 20);
        presenter.requestMap(54, map);
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // A failed later page steps back so the next load-more asks for it again; page 1 is never
        // lowered.
        if (requestId == 54 && pageIndex > 1) {
            pageIndex--;
        }
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        switch (requestId) {
            case 54:
                PageResult3 incomePageResult = (PageResult3) data;
                // tvNumber is hidden on every successful page reply.
                contentBinding.tvNumber.setVisibility(View.GONE);
                // Load-more closes when pageIndex reaches totalPage or the page is empty; with
                // totalPage 2, the reply for page 2 closes it.
                if (incomePageResult.getTotalPage() == pageIndex || incomePageResult.getList().size() == 0) {
                    contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces the rows and sets the empty view; later pages only append, or
                // step pageIndex back when empty.
                if (pageIndex == 1) {
                    setEmptyVisible(incomePageResult.getList().size() == 0);
                    incomeAdapter.setItems(incomePageResult.getList());
                } else {
                    if (incomePageResult.getList().size() > 0) {
                        incomeAdapter.appendItems(incomePageResult.getList());
                    } else {
                        pageIndex--;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("优惠劵营收详情");
        subjectId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");
        RecyclerUtil.setLinearLayout(activity, contentBinding.recyList);
        incomeAdapter = new IncomeAdapter();
        contentBinding.recyList.setAdapter(incomeAdapter);
        // Loading is shown once before the first load. onComplete hides it.
        showLoading();
    }
}
