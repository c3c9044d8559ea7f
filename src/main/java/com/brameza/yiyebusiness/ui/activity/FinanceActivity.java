/*
 * Loads and shows the settlement account and income summary for one shop, whose id comes from the
 * "shop_id" intent extra. initView stores the shop id and shows the loading state. initData sends
 * request 28 with the session id and shop id through the JSON presenter, and onSuccess fills the
 * views from the returned Settlement. Pull-to-refresh repeats the same request, and onComplete or
 * onError end the loading indicator and the refresh animation, with onError marking the refresh as
 * failed.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBinding;
import com.brameza.yiyebusiness.model.Settlement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class FinanceActivity extends BaseActivity<ActivityFinanceBinding> implements ResponseListener, OnRefreshListener {

    /**
     * Read from the intent in initView and sent by initData as "req_s_id", so it is null when the
     * extra is absent.
     */
    private String shopId;

    @Override
    protected void initData() {
        HashMap<String,Object> requestMap = new HashMap<>();
        requestMap.put("session_id", UserSession.getSessionId());
        requestMap.put("req_s_id",shopId);
        // The code 28 must match the case in onSuccess, which casts the response to Settlement
        // because of it.
        presenter.requestMap(28, requestMap);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // The page holds a single summary rather than a list, so only pull-to-refresh is enabled.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T responseData) {
        switch (requestCode){
            case 28:
                Settlement settlement = (Settlement) responseData;
                // The hint is visible only when the bank card is reported as not valid.
                contentBinding.tvAccountHint.setVisibility(settlement.isBank_card_valid()?View.GONE:View.VISIBLE);
                // A bank type of 0 selects the first label, and any other value selects the
                // second.
                contentBinding.tvType.setText(settlement.getSignatory_bank_type()==0?"个人账户":"对公账户");
                // Each account text falls back to the same fixed placeholder when its value is
                // null or empty.
                contentBinding.tvCompany.setText(TextUtils.isEmpty(settlement.getSignatory_account_name())?"未知":settlement.getSignatory_account_name());
                contentBinding.tvBank.setText(TextUtils.isEmpty(settlement.getSignatory_deposit_bank())?"未知":settlement.getSignatory_deposit_bank());
                contentBinding.tvBranch.setText(TextUtils.isEmpty(settlement.getSignatory_agent_message())?"未知":settlement.getSignatory_agent_message());
                contentBinding.tvAccount.setText(TextUtils.isEmpty(settlement.getSignatory_bank_numbers())?"未知":settlement.getSignatory_bank_numbers());
                contentBinding.tvTel.setText(TextUtils.isEmpty(settlement.getSignatory_bank_phone())?"未知":settlement.getSignatory_bank_phone());
                // Amounts are formatted with two decimals, so 1234.5 is shown as ¥1234.50.
                contentBinding.tvAllMoney.setText("¥"+String.format("%.2f",settlement.getGeneral_income()));
                contentBinding.tvWaitMoney.setText("¥"+String.format("%.2f",settlement.getTo_be_settled()));
                contentBinding.tvSettledMoney.setText("¥"+String.format("%.2f",settlement.getSettled()));
                contentBinding.tvWithdrawalMoney.setText("¥"+String.format("%.2f",settlement.getHave_withdrawal()));
                contentBinding.tvBalance.setText("¥"+String.format("%.2f",settlement.getBalance()));
                // The time row is hidden when the period is empty, but its text is still set
                // either way.
                contentBinding.llytTime.setVisibility(TextUtils.isEmpty(settlement.getPeriod())?View.GONE:View.VISIBLE);
                contentBinding.tvTime.setText(settlement.getPeriod());
                break;
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("账户");
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        // Ends the pull-to-refresh animation as successful, while onError ends it as failed.
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }
}
