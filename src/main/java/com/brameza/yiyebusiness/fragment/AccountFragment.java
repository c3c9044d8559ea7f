/*
 * Shows the settlement account details and income totals for the shop selected in the hosting
 * IndexActivity, and opens EditAccountActivity to change them. initViews takes the shop id from
 * the host, and both loadData and pull-to-refresh go through loadAccount, which sends request 28
 * through the JSON presenter. onSuccess fills the views from the returned Settlement and keeps it
 * so the edit screen can be prefilled. A confirmed return from the edit screen, or setShopId with
 * isReload, starts a new load.
 */
package com.brameza.yiyebusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentAccountBinding;
import com.brameza.yiyebusiness.model.Settlement;
import com.brameza.yiyebusiness.ui.activity.EditAccountActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

/**
 * 账户
 */
public class AccountFragment extends BaseFragment<FragmentAccountBinding> implements ResponseListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    /**
     * Id of the shop being shown; it is sent as req_s_id and handed to the edit screen.
     */
    private String shopId;
    /**
     * Last Settlement received; it stays null until the first successful load, so an edit opened
     * earlier receives null.
     */
    private Settlement accountInfo;

    @Override
    protected void initViews() {
        // The cast requires the host to be IndexActivity; isReload is false because the first
        // request comes from loadData.
        IndexActivity indexActivity = (IndexActivity) activity;
        setShopId(indexActivity.getShopBean().get_id(), false);
    }

    @Override
    protected void loadData() {
        loadAccount();
    }

    @Override
    protected void initListeners() {
        // Only refresh is offered, since the account view has nothing to page.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
        binding.llytBusiness.setOnClickListener(v -> {
            intent = new Intent(activity, EditAccountActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("account_bank", accountInfo);
            // Request code 10009 is matched in onActivityResult to reload after an edit.
            startActivityForResult(intent, 10009);
        });
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        // Only request 28, the one issued by loadAccount, is handled here.
        if (requestId == 28) {
            accountInfo = (Settlement) data;
            // The hint is shown only when the bank card is flagged as not valid.
            binding.tvAccountHint.setVisibility(accountInfo.isBank_card_valid() ? View.GONE : View.VISIBLE);
            // Bank type 0 gets the first label and any other value gets the second.
            binding.tvType.setText(accountInfo.getSignatory_bank_type() == 0 ? "个人账户" : "对公账户");
            // Null or empty text fields fall back to the same placeholder instead of showing
            // blank.
            binding.tvCompany.setText(TextUtils.isEmpty(accountInfo.getSignatory_account_name()) ? "未知" : accountInfo.getSignatory_account_name());
            binding.tvBank.setText(TextUtils.isEmpty(accountInfo.getSignatory_deposit_bank()) ? "未知" : accountInfo.getSignatory_deposit_bank());
            binding.tvBranch.setText(TextUtils.isEmpty(accountInfo.getSignatory_agent_message()) ? "未知" : accountInfo.getSignatory_agent_message());
            binding.tvAccount.setText(TextUtils.isEmpty(accountInfo.getSignatory_bank_numbers()) ? "未知" : accountInfo.getSignatory_bank_numbers());
            binding.tvTel.setText(!TextUtils.isEmpty(accountInfo.getSignatory_bank_phone()) ? accountInfo.getSignatory_bank_phone() : "未知");
            // Amounts get two decimals after a currency sign, e.g. 1234.5 becomes ¥1234.50;
            // String.format uses the default locale, so the decimal separator follows the device.
            binding.tvAllMoney.setText("¥" + String.format("%.2f", accountInfo.getGeneral_income()));
            binding.tvWaitMoney.setText("¥" + String.format("%.2f", accountInfo.getTo_be_settled()));
            binding.tvSettledMoney.setText("¥" + String.format("%.2f", accountInfo.getSettled()));
            binding.tvWithdrawalMoney.setText("¥" + String.format("%.2f", accountInfo.getHave_withdrawal()));
            binding.tvBalance.setText("¥" + String.format("%.2f", accountInfo.getBalance()));
            // The period row is hidden when no period is set, and the text is still assigned so an
            // empty value clears the old one.
            binding.llytTime.setVisibility(!TextUtils.isEmpty(accountInfo.getPeriod()) ? View.VISIBLE : View.GONE);
            binding.tvTime.setText(accountInfo.getPeriod());
        }
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        showLoadResult(false);
        // Marks the refresh as failed so the header does not report success.
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {
        // Runs after the request ends, so the loading view and refresh header are closed whatever
        // the outcome.
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    public void setShopId(String shopId, boolean isReload) {
        this.shopId = shopId;
        // Before the view exists, binding is null and only the id is stored for the next loadData;
        // otherwise autoRefresh fires onRefresh, which reloads.
        if (isReload && binding != null) {
            binding.smartLayout.autoRefresh();
        }
    }

    public void loadAccount() {
        // Skips the request until both the view and the presenter exist.
        if (binding != null && presenter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("session_id", UserSession.getSessionId());
            params.put("req_s_id", shopId);
            presenter.requestMap(28, params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit reloads; a cancelled one leaves the shown data as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 10009) {
            loadAccount();
        }
    }
}
