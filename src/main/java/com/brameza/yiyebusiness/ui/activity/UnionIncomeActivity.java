/*
 * Shows the alliance level and total alliance revenue of one shop (shop_id extra) for a date range
 * chosen with two time pickers. The range starts out as the first day of the current month through
 * today. Picking either date rewrites its label and triggers a pull-to-refresh, whose handler
 * re-runs initData with request code 61. The labels are the range state: both this request and the
 * detail screen opened from llytUnion build their time strings from the label text.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityUnionIncomeBinding;
import com.brameza.yiyebusiness.model.RevenueSummary;
import com.brameza.yiyebusiness.util.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 联盟收入
 */
public class UnionIncomeActivity extends BaseActivity<ActivityUnionIncomeBinding> implements ResponseListener, OnRefreshListener {
    private String shopId;

    private TimePickerView startPicker;
    private TimePickerView endPicker;

    @Override
    protected void initData() {
        // Called by onRefresh; reads the current labels through the two param helpers.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("sessionId", UserSession.getSessionId());
        paramMap.put("subjectId", shopId);
        paramMap.put("reqStartTime", getStartTimeParam());
        paramMap.put("reqEndTime", getEndTimeParam());
        presenter.requestMap(61, paramMap);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // 起始时间，结束时间
        Calendar selectedDate = Calendar.getInstance();
        // Earliest date either picker allows; the latest is today (selectedDate).
        Calendar startDate = Calendar.getInstance();
        startDate.set(1999, Calendar.DECEMBER, 31);
        // Despite its name this becomes the first day of the current month: on the 15th,
        // DAY_OF_MONTH is 15, so 14 days are subtracted.
        Calendar endDate = Calendar.getInstance();
        //设置日历的第一天
        endDate.add(Calendar.DAY_OF_MONTH, -(selectedDate.get(Calendar.DAY_OF_MONTH) - 1));
        // 起始时间、结束时间
        contentBinding.tvStartTime.setText(AppUtils.formatDate(endDate.getTime()));
        contentBinding.tvEndTime.setText(AppUtils.formatDate(selectedDate.getTime()));

        TimePickerBuilder startBuilder = new TimePickerBuilder(activity, (date, v) -> {
            contentBinding.tvStartTime.setText(AppUtils.formatDate(date));
            // The label is updated before autoRefresh() runs, so any request that reads it gets the new
            // date.
            contentBinding.smartLayout.autoRefresh();
        });
        startBuilder.setTitleText("起点时间");
        // The start picker opens on the month start and the end picker on today; both share the
        // same allowed range.
        startBuilder.setDate(endDate);
        startBuilder.setRangDate(startDate, selectedDate);
        startPicker = startBuilder.build();

        TimePickerBuilder endBuilder = new TimePickerBuilder(activity, (date, v) -> {
            contentBinding.tvEndTime.setText(AppUtils.formatDate(date));
            contentBinding.smartLayout.autoRefresh();
        });
        endBuilder.setTitleText("结束时间");
        endBuilder.setDate(selectedDate);
        endBuilder.setRangDate(startDate, selectedDate);
        endPicker = endBuilder.build();

        contentBinding.tvStartTime.setOnClickListener(v -> startPicker.show());
        contentBinding.tvEndTime.setOnClickListener(v -> endPicker.show());

        contentBinding.smartLayout.setOnRefreshListener(this);
        contentBinding.smartLayout.setEnableLoadMore(false);

        contentBinding.llytUnion.setOnClickListener(v -> {
            // The detail screen receives the same full date-time strings this screen sends, not
            // the bare labels.
            intent = new Intent(activity, UnionIncomeDetailActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("finance_start_time", getStartTimeParam());
            intent.putExtra("finance_end_time", getEndTimeParam());
            startActivity(intent);
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T t) {
        if (requestCode == 61) {
            RevenueSummary revenueSummary = (RevenueSummary) t;
            contentBinding.tvLevel.setText(revenueSummary.getAllianceRevenue().getBbcLevelName());
            // Formatted to two decimals, e.g. a total of 1234.5 shows as ¥1234.50.
            contentBinding.tvAllMoney.setText("¥" + String.format("%.2f", revenueSummary.getAllianceRevenue().getTotalRevenue()));
        }
    }

    public String getEndTimeParam(){
        // Appends the last second of the day, so the selected end day is included in full.
        return contentBinding.tvEndTime.getText().toString() + " 23:59:59";
    }

    public String getStartTimeParam(){
        // Appends midnight, so the range starts at the beginning of the selected start day.
        return contentBinding.tvStartTime.getText().toString() + " 00:00:00";
    }

    @Override
    protected void initView() {
        // Sent as subjectId in request 61 and forwarded to the detail screen.
        shopId = getIntent().getStringExtra("shop_id");

        setTopBarVisible(true);
        setTitleText("联盟收入");
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // A failed request ends the pull-down as failed; the labels keep the chosen dates, so
        // pulling again retries the same range.
        contentBinding.smartLayout.finishRefresh(false);
    }
}
