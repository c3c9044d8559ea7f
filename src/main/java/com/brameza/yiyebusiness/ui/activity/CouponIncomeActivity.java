package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.IncomePageResult;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.http.mvp.presenter.Presenter;
import com.brameza.yiyebusiness.http.mvp.presenter.PresenterFactory;
import com.brameza.yiyebusiness.http.mvp.view.MvpView;
import com.brameza.yiyebusiness.util.RecyclerHelper;
import com.brameza.yiyebusiness.view.adapter.IncomeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

// 优惠券营收
public class CouponIncomeActivity extends BaseActivity<ActivityFinanceBusinessBinding> implements MvpView, OnRefreshLoadMoreListener {
    /**
     * One-based page number, reset on refresh and incremented on load-more. It is sent as "skip"
     * with a limit of 20, so the second load sends skip 2.
     */
    private int pageIndex = 1;
    private String subjectId;
    private String startTime;
    private String endTime;
    private IncomeAdapter incomeAdapter;

    @Override
    public void onLoadFinished() {
        hideLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", AppSession.getSessionId());
        // The subject id and time range come straight from the intent extras read in initView.
        // Each is null if its extra is absent.
        map.put("subjectId", subjectId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("skip", pageIndex);
        map.put("limit", 20);
        presenter.request(54, map);
    }

    @Override
    public void onRequestError(int requestId, Throwable throwable) {
        finishLoading(false);
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadData();
    }

    @Override
    public <T> void onDataResult(int requestId, T data) {
        switch (requestId) {
            case 54:
                IncomePageResult incomePageResult = (IncomePageResult) data;
                // tvNumber is hidden on every result, whatever the page.
                binding.tvNumber.setVisibility(View.GONE);
                // Paging ends on an empty page or when totalPage equals pageIndex.
                if (incomePageResult.getTotalPage() == pageIndex || incomePageResult.getList().size() == 0) {
                    binding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                if (pageIndex == 1) {
                    showEmptyView(incomePageResult.getList().size() == 0);
                    incomeAdapter.setData(incomePageResult.getList());
                } else {
                    if (incomePageResult.getList().size() > 0) {
                        incomeAdapter.addData(incomePageResult.getList());
                    } else {
                        // An empty later page steps the counter back, so the next load-more
                        // requests that page again.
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
        showTitleBar(true);
        setTitleText("优惠劵营收详情");
        subjectId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");
        RecyclerHelper.setLinearLayout(context, binding.recyList);
        incomeAdapter = new IncomeAdapter();
        binding.recyList.setAdapter(incomeAdapter);
        // Loading is shown once before the first load. onLoadFinished hides it.
        showLoading();
    }
}
