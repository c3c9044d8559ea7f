/*
 * Shows a shop's consumption figures for the date range of the host BusinessDataActivity. The
 * figures are four totals, four record counts and four lists: consumption out, consumption in,
 * welfare fund in and red envelopes in. One request, action 26, returns them all in an
 * IncomeSummary2 body, and onSuccess fills each total, count and adapter from its matching part.
 * The four RecyclerViews sit in one refresh layout, and pull-to-refresh or startRefresh re-runs
 * loadData.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.model.IncomeSummary2;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentConsumptionBinding;
import com.brameza.yiyebusiness.adapter.ConsumptionDataAdapter;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.ui.activity.BusinessDataActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 描述： 消费积分碎片
 */
public class ConsumptionFragment extends BaseFragment<FragmentConsumptionBinding> implements OnRefreshListener, ResponseListener {
    /**
     * Read from the arguments in initViews and sent as the subject filter with every request.
     */
    private String shopId;
    /**
     * Each adapter belongs to one RecyclerView and is handed its whole array on every successful
     * load.
     */
    private ConsumptionDataAdapter sendAdapter;//消费支出
    private ConsumptionDataAdapter inAdapter;//消费收入
    private ConsumptionDataAdapter welfareAdapter;//福利基金收入
    private ConsumptionDataAdapter redEnvelopeAdapter;//红包收入

    /**
     * Keeps the shop id in the argument bundle so that a re-created fragment still has it.
     */
    public static ConsumptionFragment newInstance(String shopId) {
        ConsumptionFragment fragment = new ConsumptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing until the views exist; after that, autoRefresh shows the header and triggers
     * onRefresh, which reloads.
     */
    public void startRefresh() {
        if (binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();//获取参数
        shopId = bundle.getString("shop_id");
        //消费支出列表
        RecyclerUtil.initRecyclerView(activity, binding.recyList);
        sendAdapter = new ConsumptionDataAdapter();
        binding.recyList.setAdapter(sendAdapter);
        //消费收入列表
        RecyclerUtil.initRecyclerView(activity, binding.recyConsumptionList);
        inAdapter = new ConsumptionDataAdapter();
        binding.recyConsumptionList.setAdapter(inAdapter);
        //福利基金列表
        RecyclerUtil.initRecyclerView(activity, binding.recyWelfarefundList);
        welfareAdapter = new ConsumptionDataAdapter();
        binding.recyWelfarefundList.setAdapter(welfareAdapter);
        //红包收入列表
        RecyclerUtil.initRecyclerView(activity, binding.recyRedenvelopesList);
        redEnvelopeAdapter = new ConsumptionDataAdapter();
        binding.recyRedenvelopesList.setAdapter(redEnvelopeAdapter);
        showLoading();
    }

    @Override
    protected void loadData() {
        //获取消费数据
        HashMap<String, Object> params = new HashMap<>();
        // The host must be a BusinessDataActivity for the casts below. The date range is read on
        // each call, so a refresh after the dates change loads the new range.
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        params.put("req_create_start_time", ((BusinessDataActivity) activity).getStartTime());
        params.put("req_create_end_time", ((BusinessDataActivity) activity).getEndTime());
        // Action 26 is what onSuccess checks before treating the body as IncomeSummary2.
        presenter.requestMap(26, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Nested scrolling is turned off on all four lists, so none of them dispatches nested
        // scroll events to the enclosing layout.
        binding.recyList.setNestedScrollingEnabled(false);
        binding.recyConsumptionList.setNestedScrollingEnabled(false);
        binding.recyWelfarefundList.setNestedScrollingEnabled(false);
        binding.recyRedenvelopesList.setNestedScrollingEnabled(false);

        // Load-more is off because one reply carries every record at once.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    public <T> void onSuccess(int action, T body) {
        if (action == 26) {
            IncomeSummary2 data = (IncomeSummary2) body;
            //消费支出
            binding.tvSendConsumption.setText(String.format("%.2f", data.getConsumption_out()));
            //消费收入
            binding.tvInConsumption.setText(String.format("%.2f", data.getConsumption_in()));
            //福利基金
            binding.tvInWelfarefund.setText(String.format("%.2f", data.getWelfarefund_in()));
            //红包
            binding.tvInRedenvelopes.setText(String.format("%.2f", data.getRedenvelopes_in()));

            // Each count is the size of its matching array, so it agrees with the number of rows
            // given to that list below.
            binding.tvOneNum.setText(String.valueOf(data.getJsonArray_consumption_out().size()));
            binding.tvTwoNum.setText(String.valueOf(data.getJsonArray_consumption_in().size()));
            binding.tvThreeNum.setText(String.valueOf(data.getJsonArray_welfarefund_in().size()));
            binding.tvFourNum.setText(String.valueOf(data.getJsonArray_redenvelopes_in().size()));

            // Each adapter gets the same array whose size was shown in its count.
            sendAdapter.setItems(data.getJsonArray_consumption_out());
            inAdapter.setItems(data.getJsonArray_consumption_in());
            welfareAdapter.setItems(data.getJsonArray_welfarefund_in());
            redEnvelopeAdapter.setItems(data.getJsonArray_redenvelopes_in());
        }
    }

    @Override
    public void onComplete() {
        // Hides the loading view shown in initViews and ends the refresh header.
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onError(int action, Throwable e) {
        // Shows the failed-load state and ends the refresh header as failed; the totals, counts
        // and lists keep their last values.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }
}
