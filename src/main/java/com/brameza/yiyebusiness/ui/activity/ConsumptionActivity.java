/*
 * Lists consumption totals for the shop passed as "shop_id" over a chosen date range. The range
 * defaults to the first day of the current month through today. Both labels are set in
 * initListeners before any refresh reads them. Picking either date triggers autoRefresh, which
 * reaches onRefresh and then initData. initData re-reads both labels and sends request 51. Tapping
 * an item opens ConsumptionDetailedActivity with the item's name, its type and the same range.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.model.ConsumptionBean;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityConsumptionBinding;
import com.brameza.yiyebusiness.adapter.ConsumptionAdapter;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 * desc: 消费金界面
 * </pre>
 */
public class ConsumptionActivity extends BaseActivity<ActivityConsumptionBinding> implements ResponseListener, OnRefreshListener {
    private ConsumptionAdapter consumptionAdapter;
    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;
    /**
     * Taken from the "shop_id" extra; sent as subjectId and passed on to the detail screen.
     */
    private String shopId;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initView() {
        shopId=getIntent().getStringExtra("shop_id");
        //TopBar
        setTopBarVisible(true);
        setTitleText("消费金");
        //recyclerView
        RecyclerUtil.setupLinear(activity, contentBinding.include.recyList);
        consumptionAdapter = new ConsumptionAdapter();
        contentBinding.include.recyList.setAdapter(consumptionAdapter);
        //默认加载
        showLoading();
    }

    @Override
    protected void initData() {
        //请求网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("sessionId", UserSession.getSessionId());
        map.put("subjectId",shopId);
        map.put("reqStartTime",getStartTimeParam());
        map.put("reqEndTime",getEndTimeParam());
        presenter.requestMap(51,map);
    }

    @Override
    protected void initListeners() {
        // startDate goes back by (day of month - 1) days: on the 17th it moves back 16 days to the
        // 1st. The Calendar named endDate, set to 1999-12-31, is the earliest date either picker
        // allows.
        Calendar currentDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(1999, Calendar.DECEMBER, 31);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, -(currentDate.get(Calendar.DAY_OF_MONTH) - 1));
        contentBinding.tvStartTime.setText(AppUtils.formatDate(startDate.getTime()));
        contentBinding.tvEndTime.setText(AppUtils.formatDate(currentDate.getTime()));
        //时间选择器
        com.bigkoo.pickerview.builder.TimePickerBuilder startTimeBuild = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) ->{
            contentBinding.tvStartTime.setText(AppUtils.formatDate(date));

            // autoRefresh leads to onRefresh, which calls initData, so the query uses the label
            // text just set.
            contentBinding.include.smartLayout.autoRefresh();
        });
        startTimeBuild.setTitleText("起点时间");
        startTimeBuild.setDate(startDate);
        // Both pickers allow dates from the 1999 floor up to today.
        startTimeBuild.setRangDate(endDate,currentDate);
        startPicker=startTimeBuild.build();

        com.bigkoo.pickerview.builder.TimePickerBuilder endTimeBuild = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v)  ->{
            contentBinding.tvEndTime.setText(AppUtils.formatDate(date));

            contentBinding.include.smartLayout.autoRefresh();
        });
        endTimeBuild.setTitleText("结束时间");
        endTimeBuild.setDate(currentDate);
        endTimeBuild.setRangDate(endDate,currentDate);
        endPicker=endTimeBuild.build();

        contentBinding.tvStartTime.setOnClickListener(v -> {
            startPicker.show();
        });

        contentBinding.tvEndTime.setOnClickListener(v -> {
            endPicker.show();
        });

        //刷新加载监听
        contentBinding.include.smartLayout.setOnRefreshListener(this);
        // Load-more is off, so one request returns the whole range and onComplete only needs to
        // finish the refresh.
        contentBinding.include.smartLayout.setEnableLoadMore(false);
        contentBinding.include.recyList.setNestedScrollingEnabled(false);

        //列表点击
        consumptionAdapter.setOnItemClickListener((adapter,position)->{
            // The detail screen gets the formatted boundary strings, so it queries exactly the
            // range shown here.
            ConsumptionBean consumptionBean = (ConsumptionBean)adapter.getItem(position);
            intent = new Intent(activity, ConsumptionDetailedActivity.class);
            intent.putExtra("consumption_title",consumptionBean.getCardName());
            intent.putExtra("consumption_type",consumptionBean.getType());
            intent.putExtra("shop_id",shopId);
            intent.putExtra("consumption_start_time",getStartTimeParam());
            intent.putExtra("consumption_end_time",getEndTimeParam());
            startActivity(intent);
        });
    }

    @Override
    public void onComplete() {
        dismissLoading();
        // Runs after both the first load and pull-to-refresh; finishing a refresh that is not
        // running has no visible effect.
        contentBinding.include.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //请求数据
        initData();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        showLoadResult(false);
        contentBinding.include.smartLayout.finishRefresh(false);
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        if (type==51){
            List<ConsumptionBean> list=(List<ConsumptionBean>)t;
            // Replaces the whole list, since each request covers the full range.
            consumptionAdapter.setItems(list);
        }
    }

    /**
     * Appends end-of-day time to the label, so for a label "X" the bound is "X 23:59:59" and the
     * last day is fully included; getStartTimeParam does the same with 00:00:00.
     */
    public String getEndTimeParam() {
        return contentBinding.tvEndTime.getText().toString()+" 23:59:59";
    }

    public String getStartTimeParam() {
        return contentBinding.tvStartTime.getText().toString()+" 00:00:00";
    }
}
