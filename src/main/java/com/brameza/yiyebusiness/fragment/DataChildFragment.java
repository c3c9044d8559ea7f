/*
 * Shows one statistic for a shop, chosen by an integer type, together with its breakdown list.
 * newInstance packs the shop id and the type into the arguments. initViews reads them and, by the
 * type's parity, shows either an agreement row (even) or a date-range row (odd). initListeners
 * seeds the range with the first day of the current month and today, and builds two date pickers
 * whose selections update the labels and trigger a refresh. Each refresh runs loadData, which
 * sends a tag-50 request that carries the range only for odd types; onSuccess then fills the
 * title, the value and the list.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.adapter.DataStatisticsAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentDataChildBinding;
import com.brameza.yiyebusiness.model.DataItem;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.HashMap;

public class DataChildFragment extends BaseFragment<FragmentDataChildBinding> implements ResponseListener, OnRefreshListener {

    private String shopId;
    private int dataChildType;
    private TimePickerView startTimePicker, endTimePicker;
    private DataStatisticsAdapter dataAdapter;

    public static DataChildFragment newInstance(String shopId, int dataChildType) {
        DataChildFragment fragment = new DataChildFragment();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putInt("data_child_type", dataChildType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Turns the shown end date into the last second of that day, so the whole end day is included.
     * It needs binding to exist.
     */
    public String getEndTimeText() {
        return binding.tvEndTime.getText().toString() + " 23:59:59";
    }

    /**
     * Pairs with getEndTimeText: the start date begins at midnight, so choosing the same day for
     * both covers that full day.
     */
    public String getStartTimeText() {
        return binding.tvStartTime.getText().toString() + " 00:00:00";
    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        // Only the tag-50 reply from loadData is handled.
        if (tag == 50) {
            DataItem item = (DataItem) data;
            binding.tvTitle.setText(item.getName());
            binding.tvNumber.setText(item.getValue());

            dataAdapter.setItems(item.getDetail());
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onError(int tag, Throwable error) {
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", UserSession.getSessionId());
        params.put("subjectId", shopId);

        // odd types are queried within the selected time range
        if (dataChildType % 2 == 1) {
            params.put("reqStartTime", getStartTimeText());
            params.put("reqEndTime", getEndTimeText());
        }
        // The type is sent for both parities; for even types it is the only filter besides the
        // session and the shop.
        params.put("type", dataChildType);

        presenter.requestMap(50, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        //初始化时间
        Calendar endDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Lower bound for both pickers. set() changes only the year, month and day, so the time of
        // day stays at the current time.
        minDate.set(1999,Calendar.DECEMBER,31);

        Calendar monthStart = Calendar.getInstance();
        // Moves back to day 1 of the current month: on the 17th, DATE is 17, so 16 days are
        // subtracted.
        monthStart.add(Calendar.DATE,-(endDate.get(Calendar.DATE) - 1));

        binding.tvStartTime.setText(AppUtils.formatDate(monthStart.getTime()));
        binding.tvEndTime.setText(AppUtils.formatDate(endDate.getTime()));

        // Picking a start date replaces the label text, and autoRefresh runs onRefresh, so
        // loadData reads the new range from the labels.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            binding.tvStartTime.setText(AppUtils.formatDate(date));
            binding.smartLayout.autoRefresh();
        });
        builder.setTitleText("起点时间");
        builder.setDate(monthStart);
        // Both pickers allow dates from minDate up to the moment this method ran.
        builder.setRangDate(minDate, endDate);
        startTimePicker = builder.build();

        // A second builder gives the end picker its own callback and its own preset date.
        builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            binding.tvEndTime.setText(AppUtils.formatDate(date));
            binding.smartLayout.autoRefresh();
        });
        builder.setTitleText("结束时间");
        builder.setDate(endDate);
        builder.setRangDate(minDate, endDate);
        endTimePicker = builder.build();

        binding.tvStartTime.setOnClickListener(v -> startTimePicker.show());
        binding.tvEndTime.setOnClickListener(v -> endTimePicker.show());

        binding.smartLayout.setOnRefreshListener(this);
        binding.smartLayout.setEnableLoadMore(false);
        binding.recyList.setNestedScrollingEnabled(false);
        binding.tvService.setOnClickListener(v -> AppUtils.callPhone((FragmentActivity) activity, "010-12345678"));
    }

    @Override
    protected void initViews() {
        shopId = getArguments().getString("shop_id");
        dataChildType = getArguments().getInt("data_child_type");

        // Even types show the agreement row and hide the time row as INVISIBLE, which keeps its
        // space in the layout. Odd types remove the agreement row with GONE and show the time row.
        binding.llytAgreement.setVisibility(dataChildType % 2 == 0 ? View.VISIBLE : View.GONE);
        binding.llytTime.setVisibility(dataChildType % 2 == 0 ? View.INVISIBLE : View.VISIBLE);

        RecyclerUtil.initList(binding.recyList);
        dataAdapter = new DataStatisticsAdapter();
        binding.recyList.setAdapter(dataAdapter);

        showLoading();
    }
}
