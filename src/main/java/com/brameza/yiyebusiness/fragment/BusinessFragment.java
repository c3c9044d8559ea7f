/*
 * Shows a shop's sales summary, with amounts and order and customer counts, for the date range
 * held by the host BusinessDataActivity. initViews reads the shop id from the arguments. loadData
 * sends request 22 through the JSON presenter, and onSuccess fills the text views from the
 * SalesStats body. onComplete and onError end the loading state and the refresh header.
 * Pull-to-refresh and startRefresh both lead to loadData, so each refresh uses the current date
 * range.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.model.SalesStats;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentBusinessBinding;
import com.brameza.yiyebusiness.ui.activity.BusinessDataActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 描述： 营业数据
 */
public class BusinessFragment extends BaseFragment<FragmentBusinessBinding> implements OnRefreshListener, ResponseListener {
    private String shopId;

    /**
     * Keeps the shop id in the argument bundle so that a re-created fragment still has it for
     * initViews.
     */
    public static BusinessFragment newInstance(String shopId) {
        BusinessFragment fragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * binding is null before the views exist, so a call made then does nothing; otherwise
     * autoRefresh shows the header and triggers onRefresh.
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
        showLoading();//显示加载进度
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shopId);
        // The host must be a BusinessDataActivity, or this cast throws. The range is read on every
        // request, so a refresh after the dates change loads the new range.
        params.put("req_create_start_time", ((BusinessDataActivity) activity).getStartTime());//开始时间
        params.put("req_create_end_time", ((BusinessDataActivity) activity).getEndTime());//结束时间
        // Action 22 tags this request; onSuccess checks it before treating the body as SalesStats.
        presenter.requestMap(22, params);//获取营业数据
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is enabled, because the summary arrives whole and has no pages.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    public <T> void onSuccess(int action, T body) {
        if (action == 22) {
            SalesStats data = (SalesStats) body;
            // Amounts are shown with two decimals; for example, 1234.5 becomes 1234.50.
            binding.tvPrice.setText(String.format("%.2f", data.getPrice()));
            //实际销售额
            binding.tvRealPrice.setText(String.format("%.2f", data.getRealprice()));
            //消费赠金
            binding.tvConsumincomne.setText(String.format("%.2f", data.getConsumIncomne()));
            //订单数
            binding.tvOrderNum.setText(String.valueOf(data.getOrderNum()));
            //老客户订单数
            binding.tvOldOrderNum.setText(String.valueOf(data.getRegularCustomerOrder()));
            //首次消费数
            binding.tvFirstOrderNum.setText(String.valueOf(data.getFirstConsumerOrder()));
            //退款订单数
            binding.tvReturnOrderNum.setText(String.valueOf(data.getRefundOrder()));
            //客户消费数
            binding.tvCustomerNum.setText(String.valueOf(data.getCustomerSumNum()));
            //老会员消费数
            binding.tvOldCustomerNum.setText(String.valueOf(data.getRegularCustomer()));
            //新会员首次消费数
            binding.tvNewCustomerNum.setText(String.valueOf(data.getNewCustomer()));
            //退款客户数
            binding.tvReturnCustomerNum.setText(String.valueOf(data.getRefundCustomer()));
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
    public void onError(int action, Throwable e) {
        // Shows the failed-load state and ends the refresh header as failed; the figures keep
        // their last values.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }
}
