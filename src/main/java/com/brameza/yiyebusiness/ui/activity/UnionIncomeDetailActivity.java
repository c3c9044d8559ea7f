/*
 * Pages through the alliance income records of one shop, ten per page, with request code 62, for
 * the range that UnionIncomeActivity passes in. pageIndex is the only paging state: refresh resets
 * it to 1, load-more advances it before the request, and a failed or empty later page steps it
 * back so the same page is requested again. Each response also rewrites the two income totals at
 * the top.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityFinanceUnionBinding;
import com.brameza.yiyebusiness.model.IncomePage;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.UnionIncomeDetailAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 联盟收入详情
 */
public class UnionIncomeDetailActivity extends BaseActivity<ActivityFinanceUnionBinding> implements ResponseListener, OnRefreshLoadMoreListener {
    private String shopId;
    private String startTime;
    private String endTime;
    private UnionIncomeDetailAdapter adapter;
    /**
     * 1-based number of the page in the latest request.
     */
    private int pageIndex = 1;

    @Override
    protected void initData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("sessionId", UserSession.getSessionId());
        paramMap.put("subjectId", shopId);
        paramMap.put("reqStartTime", startTime);
        paramMap.put("reqEndTime", endTime);
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", 10);
        presenter.requestMap(62, paramMap);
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
        // Advanced before the request so initData sends the next page; onSuccess or onError undoes
        // it if that page yields nothing.
        pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int requestCode, T t) {
        if (requestCode == 62) {
            IncomePage desseDetail = (IncomePage) t;

            // The totals are rewritten from every page's response, not only the first.
            contentBinding.tvShopMoney.setText("¥" + String.format("%.2f", desseDetail.getOtherContent().getFromBusinessIncome()));
            contentBinding.tvUserMoney.setText("¥" + String.format("%.2f", desseDetail.getOtherContent().getFromCustomerIncome()));

            // Stops further load-more once the last page is reached, e.g. totalPage 3 with
            // pageIndex 3, or when a page comes back empty.
            if (desseDetail.getTotalPage() == pageIndex || desseDetail.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }

            // Page 1 replaces the list and drives the empty view; later pages are appended.
            if (pageIndex == 1) {
                setEmptyVisible(desseDetail.getList().size() == 0);
                adapter.setItems(desseDetail.getList());
            } else {
                if (desseDetail.getList().size() > 0) {
                    adapter.appendItems(desseDetail.getList());
                } else {
                    // An empty later page is not counted, so pageIndex points back at the last
                    // page that had rows.
                    pageIndex--;
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("联盟收入详情");
        shopId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");

        RecyclerUtil.setup(activity, contentBinding.recyList);
        adapter = new UnionIncomeDetailAdapter();
        contentBinding.recyList.setAdapter(adapter);

        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        // Both finishes run after every request, since one listener serves both gestures.
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down restarts from the first page.
        pageIndex = 1;
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // Rolls back a failed load-more: from page 2, onLoadMore moves to 3, the request fails,
        // and pageIndex returns to 2 so the next load-more asks for 3 again.
        if (requestCode == 62 && pageIndex > 1) {
            pageIndex--;
        }
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }
}
