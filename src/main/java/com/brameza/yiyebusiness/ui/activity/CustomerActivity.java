/*
 * Shows a shop's customers as a paged list with pull-to-refresh, load-more and a search box. Each
 * page is fetched with request code 27 through a JSON presenter. initView reads the shop id and
 * type from the intent and attaches the adapter. initData builds each request from the session,
 * shop, search text, a page size of 10 and pageIndex. Refresh and search start again from page 1,
 * load-more asks for the next page, and onSuccess either replaces or appends rows. Empty or failed
 * later pages step pageIndex back, and onComplete ends the loading and refresh indicators.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityCustomerBinding;
import com.brameza.yiyebusiness.model.PagedUserConsumption;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.CustomerChildAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 顾客管理
 */
public class CustomerActivity extends BaseActivity<ActivityCustomerBinding> implements ResponseListener, OnRefreshLoadMoreListener {

    /**
     * Page number sent with each request. It starts at 1, onRefresh sets it back to 1, onLoadMore
     * raises it before asking, and an empty later page lowers it again.
     */
    private CustomerChildAdapter adapter;
    private String shopId;
    private int shopType;
    private int pageIndex = 1;

    @Override
    protected void initData() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("sessionId", UserSession.getSessionId());
        params.put("subjectId", shopId);
        params.put("type", shopType);
        // The raw search box text is sent as userId, so an empty box sends an empty string.
        params.put("userId", contentBinding.editSearch.getText().toString());
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        // Request code 27 links this call to the case in onSuccess and the rollback check in
        // onError.
        presenter.requestMap(27,params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initListeners() {
        contentBinding.include.smartLayout.setOnRefreshLoadMoreListener(this);
        contentBinding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(this);
                // autoRefresh makes the layout call onRefresh, which resets pageIndex to 1 before
                // the search request goes out.
                contentBinding.include.smartLayout.autoRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request is sent; onSuccess and onError lower it again if
        // that page turns out empty or fails.
        this.pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int requestCode, T data) {
        switch (requestCode) {
            case 27:
                PagedUserConsumption pageUserConsumption = (PagedUserConsumption) data;
                // Stops paging on the last page or on an empty list. For example, with totalPage 3
                // and pageIndex 3, finishLoadMoreWithNoMoreData() is called.
                if(pageUserConsumption.getTotalPage() == this.pageIndex || pageUserConsumption.getList().size() == 0) {
                    contentBinding.include.smartLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces the whole list and toggles the empty view, while later pages
                // only add rows.
                if(this.pageIndex == 1) {
                    setEmptyVisible(pageUserConsumption.getList().size() == 0);
                    adapter.setItems(pageUserConsumption.getList());
                }else {
                    if(pageUserConsumption.getList().size() > 0) {
                        adapter.appendItems(pageUserConsumption.getList());
                    }else {
                        // For example, if page 3 comes back empty, pageIndex drops to 2, so the
                        // next load-more asks for page 3 again.
                        this.pageIndex -= 1;
                    }
                }
                break;
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        // Falls back to type 2 when the caller passes no shop_type.
        shopType = getIntent().getIntExtra("shop_type", 2);
        setTopBarVisible(true);
        setTitleText("我的客户");
        RecyclerUtil.init(activity, contentBinding.include.recyList);
        adapter = new CustomerChildAdapter();
        contentBinding.include.recyList.setAdapter(adapter);
        // The loading indicator stays up until onComplete dismisses it.
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.include.smartLayout.finishRefresh();
        contentBinding.include.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.pageIndex = 1;
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        showLoadResult(false);
        // Only load-more pages are rolled back, so pageIndex never goes below 1.
        if (requestCode == 27 && this.pageIndex > 1) {
            this.pageIndex -= 1;
        }
        // Passing false marks the refresh or load-more gesture as failed rather than finished.
        contentBinding.include.smartLayout.finishRefresh(false);
        contentBinding.include.smartLayout.finishLoadMore(false);
    }
}
