/*
 * Shows one consumption item's records in pages of 10, using request 52. The request holds the
 * range and type passed from ConsumptionActivity. page tracks the last page shown. Refresh resets
 * it to 1, and load-more raises it. onSuccess and onError lower it again when a later page fails
 * or comes back empty. The in/out tabs change the type and refresh from page 1. They are hidden
 * when the passed type is above 1.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.model.ConsumptionDetailedBean;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityConsumptionDetailedBinding;
import com.brameza.yiyebusiness.adapter.ConsumptionDetailedAdapter;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * <pre>
 * desc: 消费金详情界面
 * </pre>
 */
public class ConsumptionDetailedActivity extends BaseActivity<ActivityConsumptionDetailedBinding> implements ResponseListener, OnRefreshLoadMoreListener{
    private ConsumptionDetailedAdapter detailAdapter;
    private String title,shopId,startTime,endTime;
    /**
     * consumptionType is sent as the request "type" and given to the adapter; page is 1-based.
     */
    private int consumptionType,page = 1;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initView() {
        title=getIntent().getStringExtra("consumption_title");
        consumptionType = getIntent().getIntExtra("consumption_type",0);
        shopId=getIntent().getStringExtra("shop_id");
        startTime=getIntent().getStringExtra("consumption_start_time");
        endTime=getIntent().getStringExtra("consumption_end_time");
        //收入支出标题
        contentBinding.llytClick.setVisibility(consumptionType>1? View.GONE:View.VISIBLE);
        consumptionType=consumptionType>1? consumptionType+1:consumptionType;
        //TopBar
        setTopBarVisible(true);
        setTitleText(title);
        //recyclerView
        RecyclerUtil.setupLinear(activity, contentBinding.recyList);
        detailAdapter = new ConsumptionDetailedAdapter();
        contentBinding.recyList.setAdapter(detailAdapter);
        //默认加载
        showLoading();
    }

    @Override
    protected void initData() {
        //请求网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("sessionId", UserSession.getSessionId());
        map.put("subjectId", shopId);
        map.put("reqStartTime", startTime);
        map.put("reqEndTime", endTime);
        map.put("type", consumptionType);
        // Fixed page size; getTotalPage in onSuccess is compared against page to detect the end.
        map.put("pageSize", 10);
        map.put("pageIndex", page);

        presenter.requestMap(52, map);
    }

    @Override
    protected void initListeners() {
        //刷新加载监听
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);

        contentBinding.tvIn.setOnClickListener(v -> {
            switchTab(1);
        });

        contentBinding.tvOut.setOnClickListener(v -> {
            switchTab(2);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting. onSuccess rolls it back if that page comes back
        // empty.
        page++;
        initData();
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
        //请求数据
        initData();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        // Rolling back a failed later page means the next load-more asks for that same page again;
        // a failed first page is left at 1.
        if (type == 52 && page > 1) {
            page--;
        }
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        if (type == 52) {
            ConsumptionDetailedBean consumptionDetailedBean = (ConsumptionDetailedBean) t;

            // Set on every success so rows render for the type currently queried, which switchTab
            // may have changed.
            detailAdapter.setType(consumptionType);
            //number
            contentBinding.tvNumber.setText(String.format("共计%s笔", consumptionDetailedBean.getOtherContent().getNumber()));

            // Either the last reported page or an empty page ends paging; a later refresh starts
            // from page 1 again.
            if (consumptionDetailedBean.getTotalPage() == page || consumptionDetailedBean.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }

            if (page == 1) {
                // Page 1 replaces the rows and shows the empty view when there are none; later
                // pages append.
                setEmptyVisible(consumptionDetailedBean.getList().size() != 0 ? false : true);
                detailAdapter.setItems(consumptionDetailedBean.getList());
            } else {
                if (consumptionDetailedBean.getList().size() > 0) {
                    detailAdapter.appendItems(consumptionDetailedBean.getList());
                } else {
                    // An empty later page is not kept, so page again names the last page actually
                    // shown.
                    page--;
                }
            }
        }
    }

    private void switchTab(int index) {
        // page is not reset here; autoRefresh leads to onRefresh, which sets page to 1 before
        // requesting with the new type.
        this.consumptionType = index;

        contentBinding.tvIn.setTextColor(AppUtils.getColor(index ==1?R.color.text_main:R.color.text_unselected));
        contentBinding.tvOut.setTextColor(AppUtils.getColor(index ==2?R.color.text_main:R.color.text_unselected));

        contentBinding.lineIn.setBackgroundColor(AppUtils.getColor(index ==1?R.color.theme_blue:R.color.white));
        contentBinding.lineOut.setBackgroundColor(AppUtils.getColor(index ==2?R.color.theme_blue:R.color.white));

        // Triggers onRefresh through the layout, so the loading animation and finishRefresh in
        // onComplete stay paired.
        contentBinding.smartLayout.autoRefresh();
    }
}
