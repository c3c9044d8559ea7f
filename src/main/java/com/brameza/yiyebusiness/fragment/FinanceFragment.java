/*
 * Shows a shop's business income and alliance revenue for a date range, with links to detail
 * screens. initViews takes the shop id from the hosting IndexActivity and creates both adapters.
 * initListeners then seeds the range with the current month, builds the date pickers and wires the
 * click handlers, which need those adapters to exist already. Each refresh, whether from the pull
 * gesture, a picked date or updateShop, runs loadData, which posts a tag-53 request with the range
 * read from the date labels; onSuccess fills both lists. The detail screens get the shop id and,
 * apart from FinanceActivity, the same range strings.
 */
package com.brameza.yiyebusiness.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.adapter.FinanceAdapter;
import com.brameza.yiyebusiness.adapter.FinanceUnionAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentFinanceBinding;
import com.brameza.yiyebusiness.model.IncomeReport;
import com.brameza.yiyebusiness.ui.activity.FinanceActivity;
import com.brameza.yiyebusiness.ui.activity.FinanceBusinessActivity;
import com.brameza.yiyebusiness.ui.activity.FinanceUnionActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.HashMap;

public class FinanceFragment extends BaseFragment<FragmentFinanceBinding> implements ResponseListener, OnRefreshListener {

    /**
     * Not read from arguments: it comes from IndexActivity in initViews and can be replaced later
     * through updateShop.
     */
    private String shopId;
    private TimePickerView startTimePicker, endTimePicker;
    private FinanceAdapter recordAdapter;
    private FinanceUnionAdapter unionAdapter;

    /**
     * End of the picked day. Like the start text, it reads the label, so a request always uses the
     * range that is on screen.
     */
    public String getEndTimeText() {
        return binding.tvEndTime.getText().toString() + " 23:59:59";
    }

    public String getStartTimeText() {
        return binding.tvStartTime.getText().toString() + " 00:00:00";
    }

    /**
     * Reloads directly, without the refresh animation, and only once both the view binding and the
     * presenter exist; otherwise it does nothing.
     */
    public void reloadIfReady() {
        if (binding != null && presenter != null)
            loadData();
    }

    /**
     * Always stores the new id, so the next load uses it. The refresh runs only when it is
     * requested and the view is bound.
     */
    public void updateShop(String shopId, boolean refresh) {
        this.shopId = shopId;
        if (refresh && null != binding)
            binding.smartLayout.autoRefresh();
    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        // Tag 53 matches the request sent by loadData; both lists are filled from the same reply.
        if (tag == 53) {
            IncomeReport report = (IncomeReport) data;
            recordAdapter.setItems(report.getBusinessIncome());
            unionAdapter.setItems(report.getAllianceRevenue());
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
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        params.put("req_create_start_time", getStartTimeText());
        params.put("req_create_end_time", getEndTimeText());

        presenter.requestMap(53, params);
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
        // Earliest date the pickers allow. Only the date fields change; the time of day is still
        // the current one.
        minDate.set(1999,Calendar.DECEMBER,31);

        Calendar monthStart = Calendar.getInstance();
        // Shifts back to day 1 of this month: on the 9th, 8 days are subtracted.
        monthStart.add(Calendar.DATE,-(endDate.get(Calendar.DATE) - 1));

        binding.tvStartTime.setText(AppUtils.formatDate(monthStart.getTime()));
        binding.tvEndTime.setText(AppUtils.formatDate(endDate.getTime()));

        // Choosing a date updates the label, and autoRefresh calls onRefresh, so loadData picks up
        // the new range.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            binding.tvStartTime.setText(AppUtils.formatDate(date));
            binding.smartLayout.autoRefresh();
        });
        builder.setTitleText("起点时间");
        builder.setDate(monthStart);
        builder.setRangDate(minDate, endDate);
        startTimePicker = builder.build();

        builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            binding.tvEndTime.setText(AppUtils.formatDate(date));
            binding.smartLayout.autoRefresh();
        });
        builder.setTitleText("结束时间");
        builder.setDate(endDate);
        // Both pickers stop at the moment initListeners ran.
        builder.setRangDate(minDate, endDate);
        endTimePicker = builder.build();

        binding.tvStartTime.setOnClickListener(v -> startTimePicker.show());
        binding.tvEndTime.setOnClickListener(v -> endTimePicker.show());

        binding.smartLayout.setOnRefreshListener(this);
        binding.smartLayout.setEnableLoadMore(false);
        binding.recyList.setNestedScrollingEnabled(false);
        binding.recyUnionList.setNestedScrollingEnabled(false);

        // The finance screen receives only the shop id, not the selected range.
        binding.tvRight.setOnClickListener(v -> {
            intent = new Intent(activity, FinanceActivity.class);
            intent.putExtra("shop_id", shopId);
            startActivity(intent);
        });

        // The range is read at the time of the tap, so the detail screen uses whatever dates are
        // shown then.
        binding.llytBusiness.setOnClickListener(v -> {
            intent = new Intent(activity, FinanceBusinessActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("finance_start_time", getStartTimeText());
            intent.putExtra("finance_end_time", getEndTimeText());
            startActivity(intent);
        });
        // Every row opens the same business detail screen; the tapped position is not passed on.
        recordAdapter.setOnItemClickListener((holder, position) -> {
            intent = new Intent(activity, FinanceBusinessActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("finance_start_time", getStartTimeText());
            intent.putExtra("finance_end_time", getEndTimeText());
            startActivity(intent);
        });

        // Opens the alliance detail screen with the shop id and the range currently shown.
        binding.llytUnion.setOnClickListener(v -> {
            intent = new Intent(activity, FinanceUnionActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("finance_start_time", getStartTimeText());
            intent.putExtra("finance_end_time", getEndTimeText());
            startActivity(intent);
        });
        // As with the business list, the tapped row's position is ignored.
        unionAdapter.setOnItemClickListener((holder, position) -> {
            intent = new Intent(activity, FinanceUnionActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("finance_start_time", getStartTimeText());
            intent.putExtra("finance_end_time", getEndTimeText());
            startActivity(intent);
        });
    }

    @Override
    protected void initViews() {
        // Requires IndexActivity as the host, with getShopBean() non-null. refresh is false
        // because the view is still being built, and showLoading follows.
        updateShop(((IndexActivity) activity).getShopBean().get_id(), false);
        RecyclerUtil.initLinearList(activity, binding.recyList);
        recordAdapter = new FinanceAdapter();
        binding.recyList.setAdapter(recordAdapter);

        RecyclerUtil.initLinearList(activity, binding.recyUnionList);
        unionAdapter = new FinanceUnionAdapter();
        binding.recyUnionList.setAdapter(unionAdapter);
        showLoading();
    }
}
