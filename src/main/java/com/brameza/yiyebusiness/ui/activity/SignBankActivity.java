package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.bean.SignBankInfo;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.mvp.common.view.MvpView;
import com.brameza.yiyebusiness.mvp.common.presenter.Presenter;
import com.brameza.yiyebusiness.mvp.common.presenter.PresenterFactory;
import com.brameza.yiyebusiness.databinding.ActivitySignBankBinding;
import com.brameza.yiyebusiness.widget.dialog.ConfirmDialog;

import java.util.HashMap;

/**
 * Collects name, phone and ID card number for signing. The bank card fields are display only and
 * are filled from the "sign_bean" extra.
 */
public class SignBankActivity extends BaseActivity<ActivitySignBankBinding> implements MvpView {

    private String shopId;
    private SignBankInfo bankInfo;

    /**
     * Nothing is fetched on open, because initView fills the form from the intent extras.
     */
    @Override
    protected void requestData() {
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void bindEvents() {
        binding.tvNext.setOnClickListener(v -> {
            // Field values are read on the tap, before the dialog opens, so edits made while it is
            // shown are not sent. No field is checked, so empty input goes out as empty strings.
            String name = binding.editName.getText().toString(), phone = binding.editTel.getText().toString(), idCard = binding.editIdCard.getText().toString();
            ConfirmDialog dialog = ConfirmDialog.create(context);
            dialog.setMessage("签约前请确认您的姓名、手机号、身份证号等是否正确").setCancelText("取消").setConfirmButton("确认签约", (v1) -> {
                showProgress("正在签约，请稍后...");
                HashMap<String, Object> params = new HashMap<>();
                params.put("sessionId", AppSession.getSessionId());
                params.put("developerId", shopId);
                params.put("realName", name);
                params.put("phoneNo", phone);
                params.put("cardId", idCard);
                presenter.request(91, params);
            }).show();
        });
    }

    @Override
    public <T> void onRequestResult(int requestCode, T response) {
        if (requestCode == 91) {
            ConfirmDialog dialog = ConfirmDialog.create(context);
            // With cancel disabled, the success dialog stays up until its button is used, which
            // opens withdrawal and closes this page.
            dialog.setCancelable(false);
            dialog.setMessage("签约成功");
            dialog.setConfirmButton("去提现", (v) -> {
                intent = new Intent(context, WithdrawalActivity.class);
                // Withdrawal gets the shop id under the same "shop_id" key this page reads.
                intent.putExtra("shop_id", shopId);
                startActivity(intent);
                finishPage();
            });
            dialog.show();
        }
    }

    @Override
    protected void initView() {
        showBackButton(true);
        setTitle("签约");
        setRightVisible(true);
        shopId = getIntent().getStringExtra("shop_id");
        bankInfo = (SignBankInfo) getIntent().getSerializableExtra("sign_bean");
        // Without the extra, every field starts blank.
        if (bankInfo != null) {
            binding.editName.setText(bankInfo.getUser_name());
            binding.editTel.setText(bankInfo.getPhone());
            binding.editIdCard.setText(bankInfo.getCard_id());
            binding.tvBankNo.setText(bankInfo.getCard_no());
            binding.tvBankName.setText(bankInfo.getBank_name());
            binding.tvBankPhone.setText(bankInfo.getBank_phone());
        }
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void onRequestError(int requestCode, Throwable e) {
        setLoadingVisible(false);
    }
}
