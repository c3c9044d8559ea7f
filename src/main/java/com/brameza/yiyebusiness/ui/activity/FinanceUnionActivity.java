/*
 * Shows a paged list of income records for one shop within a time range, together with two money
 * totals, taking the shop id and time bounds from intent extras. initData sends request 55 with
 * the current pageIndex and a page size of 10. Pull-to-refresh resets pageIndex to 1 and load-more
 * advances it before calling initData. onSuccess refreshes the totals, then either replaces the
 * list for page 1 or appends for later pages. Errors and empty later pages step pageIndex back so
 * that the next load-more retries the same page.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityFinanceUnionBinding;
import com.brameza.yiyebusiness.model.ShopPageResult;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.FinanceUnionListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class FinanceUnionActivity extends BaseActivity<ActivityFinanceUnionBinding> implements ResponseListener, OnRefreshLoadMoreListener {

    private String shopId;
    private String startTime;
    private String endTime;
    private FinanceUnionListAdapter adapter;
    /**
     * One-based number of the page most recently requested, kept in step with the rows already in
     * the adapter.
     */
    private int pageIndex = 1;


    @Override
    protected void initData() {
        HashMap<String,Object> requestMap = new HashMap<>();
        requestMap.put("session_id", UserSession.getSessionId());
        requestMap.put("c_belong_to_subject",shopId);
        requestMap.put("req_create_start_time",startTime);
        requestMap.put("req_create_end_time",endTime);
        requestMap.put("pageIndex", pageIndex);
        requestMap.put("pageSize",10);
        // The code 55 must match the case in onSuccess, which casts the response to ShopPageResult
        // because of it.
        presenter.requestMap(55, requestMap);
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
        // Moves to the next page before sending, so the request carries, for example, page 2 after
        // page 1.
        pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int requestCode, T responseData) {
        switch (requestCode){
            case 55:
                ShopPageResult shopPageResult = (ShopPageResult) responseData;
                // Both totals are rewritten on every page response and formatted with two
                // decimals, so 80 is shown as ¥80.00.
                contentBinding.tvShopMoney.setText("¥"+String.format("%.2f",shopPageResult.getOtherContent().getExpandBusinessMoney()));
                contentBinding.tvUserMoney.setText("¥"+String.format("%.2f",shopPageResult.getOtherContent().getUserMoney()));
                // Load-more stops once the reported last page has arrived, e.g. totalPage 2 at
                // pageIndex 2, or when a page is empty.
                if(shopPageResult.getTotalPage() == pageIndex||shopPageResult.getList().size() == 0){
                    contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                if(pageIndex == 1){
                    // Only page 1 controls the empty view, and setItems discards rows left over
                    // from a previous refresh.
                    setEmptyVisible(shopPageResult.getList().size() == 0);
                    adapter.setItems(shopPageResult.getList());
                }else{
                    if(shopPageResult.getList().size()>0){
                        adapter.appendItems(shopPageResult.getList());
                    }else{
                        // An empty later page is not kept, so pageIndex returns to the last page
                        // that actually had rows.
                        pageIndex--;
                    }
                }
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("联盟收入详情");
        shopId = getIntent().getStringExtra("shop_id");
        startTime = getIntent().getStringExtra("finance_start_time");
        endTime = getIntent().getStringExtra("finance_end_time");
        RecyclerUtil.initRecyclerView(activity,contentBinding.recyList);
        // The adapter must exist before any response arrives, because onSuccess writes into it
        // directly.
        adapter = new FinanceUnionListAdapter();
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
        pageIndex = 1;
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // Reverses the increment from onLoadMore so that a retry asks for the page that failed,
        // never going below 1.
        if(requestCode == 55 && pageIndex > 1){
            pageIndex--;
        }
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }
}
