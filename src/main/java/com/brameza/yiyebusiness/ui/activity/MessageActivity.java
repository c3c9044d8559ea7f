/*
 * Shows a paged message list for the shop id passed in the intent, with pull-to-refresh and
 * load-more. initData sends request 65 with the session id, shop id, current page and page size
 * 10. onSuccess replaces the list for page 1 and appends for later pages. Both onSuccess and
 * onError step pageIndex back when a later page fails or comes back empty, so the next load-more
 * asks for that page again. onComplete closes the loading view and both refresh states.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.model.PageResult;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.adapter.MessageAdapter;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MessageActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshLoadMoreListener {

    private MessageAdapter adapter;
    /**
     * One-based page number: refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private String shopId;

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("消息中心");
        RecyclerUtil.initRecyclerView(activity, contentBinding.recyList);
        adapter = new MessageAdapter();
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", UserSession.getSessionId());
        params.put("subjectId", shopId);
        params.put("currPage", pageIndex);
        params.put("pageSize", 10);
        presenter.requestMap(65, params);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onError(int code, Throwable e) {
        showLoadResult(false);
        // Undoes the increment from onLoadMore, e.g. a failed page 3 leaves pageIndex at 2; a
        // failed page 1 stays at 1.
        if (code == 65 && pageIndex > 1) {
            pageIndex--;
        }
        // Passing false marks the refresh and load-more as failed rather than finished.
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    public <T> void onSuccess(int code, T result) {
        if (code == 65) {
            PageResult pageResult = (PageResult) result;
            // Further loading stops when this page is the last one (e.g. totalPage 3 at pageIndex
            // 3) or when it came back empty.
            if (pageResult.getTotalPage() == pageIndex || pageResult.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                setEmptyVisible(pageResult.getList().size() == 0);
                adapter.setItems(pageResult.getList());
            } else {
                if (pageResult.getList().size() > 0) {
                    adapter.appendItems(pageResult.getList());
                } else {
                    // An empty later page is not kept, so pageIndex points back to the last page
                    // that had data.
                    pageIndex--;
                }
            }
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initData();
    }
}
