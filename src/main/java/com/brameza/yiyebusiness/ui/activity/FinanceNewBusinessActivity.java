package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.bean.FinanceListResponse;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.mvp.common.view.MvpView;
import com.brameza.yiyebusiness.mvp.common.presenter.Presenter;
import com.brameza.yiyebusiness.mvp.common.presenter.PresenterFactory;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.widget.adapter.BusinessListAdapter;
import com.brameza.yiyebusiness.util.RecyclerHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * Paged list of finance records for one shop between startTime and endTime, 20 per page, with
 * pageIndex starting at 1.
 */
public class FinanceNewBusinessActivity extends BaseActivity<ActivityFinanceBusinessBinding> implements
        MvpView,
        OnRefreshLoadMoreListener {

    private String shopId, startTime, endTime;
    private int pageIndex = 1;
    private BusinessListAdapter adapter;

    @Override
    protected void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", AppSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        params.put("req_create_start_time", startTime);
        params.put("req_create_end_time", endTime);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        // Request code 78 must match the check in onRequestResult, the only code this screen
        // handles.
        presenter.request(78, params);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void bindEvents() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before requesting. If that page comes back empty, onRequestResult
        // steps it back.
        pageIndex++;
        requestData();
    }

    @Override
    public <T> void onRequestResult(int requestCode, T response) {
        if (requestCode == 78) {
            FinanceListResponse data = (FinanceListResponse) response;
            binding.tvNumber.setText(String.format("共计%s笔", data.getOtherContent().getOrderNumber()));
            // Further paging stops when the page just loaded is the last one or has no rows, e.g.
            // totalPage 3 with pageIndex 3.
            if (data.getTotalPage() == pageIndex || data.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list and toggles the empty view, while later pages only append.
            if (pageIndex == 1) {
                setEmptyVisible(data.getList().size() == 0);
                adapter.setData(data.getList());
            } else {
                if (data.getList().size() > 0) {
                    adapter.addData(data.getList());
                } else {
                    // Stepping back makes the next request ask for the same page again instead of
                    // skipping past it.
                    pageIndex--;
                }
            }
        }
    }

    @Override
    protected void initView() {
        showBackButton(true);
        setTitle("营业总额详情");
        shopId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");
        RecyclerHelper.setup(context, binding.recyList);
        adapter = new BusinessListAdapter();
        binding.recyList.setAdapter(adapter);
        showLoading();
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onRequestResult replace the list rather than append to it.
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onRequestError(int requestCode, Throwable e) {
        setLoadingVisible(false);
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }
}
