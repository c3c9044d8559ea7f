/*
 * Shows a paged list of records for one shop, with pull-to-refresh and load-more. Every load goes
 * through loadData as request 31, using pageIndex as the current page. onSuccess replaces the list
 * for page 1 and appends later pages. An empty later page rolls pageIndex back, and onError rolls
 * it back for a failed later page, so the index stays on the last page actually loaded. Resuming
 * the screen always starts again from page 1.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.ExpandListAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.PagedResult;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class ExpandListActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshLoadMoreListener {

    private ExpandListAdapter adapter;
    private String shopId;
    /**
     * 1-based page number sent as currPage; page 1 means the list is replaced rather than
     * appended.
     */
    private int pageIndex = 1;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        // Sent as req_s_id in every list request.
        shopId = getIntent().getStringExtra("shop_id");

        setTopBarVisible(true);
        setTitleText("拓展列表");
        RecyclerUtil.initList(activity, contentBinding.recyList);
        adapter = new ExpandListAdapter();
        contentBinding.recyList.setAdapter(adapter);
        // Only shows the spinner; the first request is made by onResume.
        showLoading();
    }

    @Override
    public <T> void onSuccess(int what, T object) {
        switch (what) {
            case 31:
                PagedResult result = (PagedResult) object;
                // Stops load-more once the last page is reached or a page comes back empty. For
                // example, with totalPage 3, the reply for pageIndex 3 ends paging.
                if (result.getTotalPage() == pageIndex || result.getList().size() == 0) {
                    contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                if (pageIndex == 1) {
                    // The empty view is updated only on page 1, so an empty later page keeps the
                    // existing items visible.
                    setEmptyVisible(result.getList().size() == 0);
                    adapter.setItems(result.getList());
                } else {
                    if (result.getList().size() > 0) {
                        adapter.appendItems(result.getList());
                    } else {
                        // Undoes the increment made in onLoadMore, so the next load asks for the
                        // same page again.
                        pageIndex--;
                    }
                }
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        if (what == 31 && pageIndex > 1) {
            pageIndex--;
        }
        showLoadResult(false);
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page; onSuccess then replaces the items.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; an empty result undoes this in onSuccess, a failed one in onError.
        pageIndex++;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume; skipped while contentBinding is null.
        if (contentBinding != null) {
            pageIndex = 1;
            contentBinding.smartLayout.setNoMoreData(false);
            loadData();
        }
    }

    private void loadData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("session_id", UserSession.getSessionId());
        param.put("req_s_id", shopId);
        // Ten rows per page.
        param.put("pageSize", 10);
        param.put("currPage", pageIndex);
        param.put("s_status", 2);
        presenter.requestMap(31, param);
    }
}
