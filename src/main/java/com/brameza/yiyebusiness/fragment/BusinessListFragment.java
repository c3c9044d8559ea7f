/*
 * Shows a paged list filtered by the business id passed in, ten rows per page. listType selects
 * the request: type 1 uses action 30, and any other type uses 31, with type 2 also sending a
 * status filter of 5. pageNo is the shared state. Refresh and onResume reset it to 1, and
 * load-more raises it. onSuccess steps it back when a later page is empty, and onError steps it
 * back when a request fails. Page 1 replaces the adapter rows and sets the empty view, while later
 * pages append.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.model.PagedResult;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.adapter.ExpandShopAdapter;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 描述： 营业列表碎片
 */
public class BusinessListFragment extends BaseFragment<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshLoadMoreListener {
    private int pageNo;
    private int listType;
    private String businessId;
    private ExpandShopAdapter listAdapter;

    /**
     * The starting page goes into the arguments as 1, and initViews reads it back into pageNo.
     */
    public static BusinessListFragment newInstance(String shopId, int listType) {
        BusinessListFragment fragment = new BusinessListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("business_id", shopId);
        bundle.putInt("business_type", listType);
        bundle.putInt("business_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        businessId = bundle.getString("business_id");
        listType = bundle.getInt("business_type");
        pageNo = bundle.getInt("business_page");
        //初始化列表
        RecyclerUtil.initRecyclerView(activity, binding.recyList);
        listAdapter = new ExpandShopAdapter();
        binding.recyList.setAdapter(listAdapter);
        showLoading();
    }

    /**
     * Left empty; loading is driven by onResume, refresh and load-more instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested from page 1 every time the fragment resumes, but only once views exist.
        if (binding != null) {//不为空，就刷新数据
            pageNo = 1;
            // Clears the no-more-data flag left by an earlier last page, so load-more works again
            // after the reload.
            binding.smartLayout.setNoMoreData(false);
            requestList();
        }
    }

    @Override
    public <T> void onSuccess(int action, T body) {
        if (action == 30 || action == 31) {
            PagedResult result = (PagedResult) body;
            // Reaching the page count or getting an empty page ends paging; for example, with 3
            // pages in total, the reply for page 3 disables further load-more.
            if (result.getTotalPage() == pageNo || result.getList().size() == 0) {//没有更多数据了
                binding.smartLayout.finishLoadMoreWithNoMoreData();//加载全部
            }
            if (pageNo == 1) {//第一页
                // Only the first page decides whether the empty view shows.
                setEmptyVisible(result.getList().size() == 0);
                listAdapter.setItems(result.getList());
            } else {
                if (result.getList().size() > 0) {
                    listAdapter.appendItems(result.getList());
                } else {
                    // An empty later page adds nothing, so pageNo returns to the last page that
                    // had data.
                    --pageNo;
                }
            }
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess replace the rows instead of appending them.
        pageNo = 1;
        requestList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before the request; onSuccess steps it back if that page is empty,
        // onError if the request fails.
        ++pageNo;
        requestList();
    }

    @Override
    public void onError(int action, Throwable e) {
        // pageNo never goes below 1, so a failed refresh keeps it at 1.
        if (pageNo > 1) {
            --pageNo;
        }
        showLoadResult(false);
        // Both the refresh and the load-more states end as failed, since the failed request may
        // have come from either one.
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    private void requestList() {
        //获取门店列表
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_s_id", businessId);
        params.put("pageSize", 10);
        params.put("currPage", pageNo);
        // Only list type 2 sends the extra status filter.
        if (listType == 2) {
            params.put("s_status", 5);//状态值变成5
        }
        // Both actions are handled the same way in onSuccess; the number only picks which list the
        // request asks for.
        int action = listType == 1 ? 30 : 31;
        presenter.requestMap(action, params);
    }


}
