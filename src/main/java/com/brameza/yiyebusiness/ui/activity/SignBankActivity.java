/*
 * A signing form: it pre-fills name, phone and ID card fields and shows bank details from a
 * SignBankInfo intent extra, then submits request 91 with the edited field values after a
 * confirmation dialog. On success, a dialog's button opens WithdrawalActivity for the same shop
 * and closes this screen. initData sends nothing, so request 91 is the only request this screen
 * makes, and it starts only from the confirm button.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.bean.SignBankInfo;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivitySignBankBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;

import java.util.HashMap;

public class SignBankActivity extends BaseActivity<ActivitySignBankBinding> implements ResponseListener {

    private String shopId;
    /**
     * Null when the sign_bean extra is absent; the form fields then keep their layout defaults.
     */
    private SignBankInfo bankInfo;

    @Override
    protected void initData() {
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvNext.setOnClickListener(v -> {
            // The fields are read when Next is tapped, so the request sends what they held when
            // the confirmation dialog opened.
            String name = contentBinding.editName.getText().toString(), phone = contentBinding.editTel.getText().toString(), idCard = contentBinding.editIdCard.getText().toString();
            ConfirmDialog dialog = ConfirmDialog.create(activity);
            dialog.setMessage("签约前请确认您的姓名、手机号、身份证号等是否正确").setCancelText("取消").setSureButton("确认签约", (v1) -> {
                showLoadingMessage("正在签约，请稍后...");
                HashMap<String, Object> params = new HashMap<>();
                // This request uses camelCase keys and sends the shop id as developerId.
                params.put("sessionId", UserSession.getSessionId());
                params.put("developerId", shopId);
                params.put("realName", name);
                params.put("phoneNo", phone);
                params.put("cardId", idCard);
                presenter.requestMap(91, params);
            }).show();
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 91) {
            ConfirmDialog dialog = ConfirmDialog.create(activity);
            // Made non-cancelable, so the button that leads on to withdrawal is the way forward
            // from the success message.
            dialog.setCancelable(false);
            dialog.setMessage("签约成功");
            dialog.setSureButton("去提现", (v) -> {
                // intent is a field inherited from BaseActivity. The shop id is passed on under
                // the same shop_id key this screen reads.
                intent = new Intent(activity, WithdrawalActivity.class);
                intent.putExtra("shop_id", shopId);
                startActivity(intent);
                closeActivity();
            });
            dialog.show();
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("签约");
        binding.tvRight.setVisibility(View.VISIBLE);
        shopId = getIntent().getStringExtra("shop_id");
        // The cast fails only if the extra holds some other Serializable type. A missing extra
        // gives null, which the check below handles.
        bankInfo = (SignBankInfo) getIntent().getSerializableExtra("sign_bean");
        if (bankInfo != null) {
            contentBinding.editName.setText(bankInfo.getUser_name());
            contentBinding.editTel.setText(bankInfo.getPhone());
            contentBinding.editIdCard.setText(bankInfo.getCard_id());
            contentBinding.tvBankNo.setText(bankInfo.getCard_no());
            contentBinding.tvBankName.setText(bankInfo.getBank_name());
            contentBinding.tvBankPhone.setText(bankInfo.getBank_phone());
        }
    }

    @Override
    public void onComplete() {
        // Hides the message shown by showLoadingMessage when the signing request starts; onError
        // does the same on failure.
        dismissLoading();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        dismissLoading();
    }
}
