/*
 * Shows a shop's withdrawal records as a paged list with pull-to-refresh and load-more. The page
 * field drives every request. Refresh resets it to 1, and load-more advances it first. The success
 * and error callbacks step it back when a later page is empty or fails. Page 1 replaces the
 * adapter's items and later pages append to them.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.RecordPage;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.WithdrawalDetailAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalDetailActivity extends BaseActivity<SmartRecyclerviewBinding> implements OnRefreshLoadMoreListener,
        ResponseListener {
    private WithdrawalDetailAdapter adapter;
    private String shopId;  //门店id

    private int page = 1;

    /**
     * Sends request code 58 for ten rows of the current page. shopId is read in initView, so the
     * request carries it only if initView has already run.
     */
    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        params.put("limit", 10);
        params.put("currentPage", page);
        presenter.requestMap(58, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    }


    /**
     * The page is advanced before the request, so a failed or empty load has to step it back
     * again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    /**
     * Loading ends with no more data when the server's total page count equals the current page or
     * the page has no rows. For example, with totalPage 3, load-more stops once page 3 arrives.
     */
    @Override
    public <T> void onSuccess(int requestCode, T data) {
        if (requestCode == 58) {
            RecordPage recordPage = (RecordPage) data;
            if (recordPage.getTotalPage() == page || recordPage.getData().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list and shows the empty view when it has no rows. A later empty
            // page steps page back, so the next load-more asks for that same page again.
            if (page == 1) {
                setEmptyVisible(!(recordPage.getData().size() != 0));
                adapter.setItems(recordPage.getData());
            } else {
                if (recordPage.getData().size() > 0) {
                    adapter.appendItems(recordPage.getData());
                } else {
                    page--;
                }
            }
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("提现明细");
        RecyclerUtil.initRecyclerView(activity, contentBinding.recyList);
        adapter = new WithdrawalDetailAdapter();
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }


    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    /**
     * Only pages above 1 are rolled back; a failed first page keeps page at 1.
     */
    @Override
    public void onError(int requestCode, Throwable error) {
        if (requestCode == 58 && page > 1) {
            page--;
        }
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }
}
