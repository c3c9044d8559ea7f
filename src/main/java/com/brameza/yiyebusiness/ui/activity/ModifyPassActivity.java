/*
 * Resets, changes or sets the account password through an SMS code. initView picks the title and
 * action word from the session: logged out means a reset with the phone field shown, and logged in
 * hides that field and fills it with the stored phone. The code button sends request 5, and the
 * next button checks the phone, code and password before sending request 6. Success clears the
 * user and returns to the login screen. One TextWatcher on all three fields recolors the next
 * button using the same checks as the click handler.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityModifyPasswordBinding;
import com.brameza.yiyebusiness.util.AppUtils;

import java.util.HashMap;

public class ModifyPassActivity extends BaseActivity<ActivityModifyPasswordBinding> implements ResponseListener, TextWatcher {

    /**
     * Toggled by the eye icon; false keeps the password masked.
     */
    private boolean passwordVisible;
    private String actionName;

    @Override
    protected void initListeners() {
        contentBinding.tvCode.setOnClickListener(v -> {
            String tel = contentBinding.editTel.getText().toString().trim();
            // Only the trimmed length is checked before the code is requested.
            if (tel.length() == 11) {
                showLoadingMessage("正在发送验证码...");
                HashMap<String, Object> params = new HashMap<>();
                params.put("u_phone", tel);
                presenter.requestMap(5, params);
            } else {
                contentBinding.editTel.shake();
            }
        });

        contentBinding.tvNext.setOnClickListener(v -> {
            String tel = contentBinding.editTel.getText().toString().trim();
            String code = contentBinding.editCode.getText().toString().trim();
            String pass = contentBinding.editPassword.getText().toString();
            if (tel.length() != 11) {
                contentBinding.editTel.shake();
            } else if (!(code.length() == 4 || UserSession.hasPassword())) {
                contentBinding.editCode.shake();
            } else if (pass.length() < 6) {
                contentBinding.editPassword.shake();
            } else {
                showLoadingMessage(String.format("正在%s密码...", actionName));
                HashMap<String, Object> params = new HashMap<>();
                params.put("u_p_content", pass);
                params.put("u_phone", tel);
                params.put("smsCode", code);
                presenter.requestMap(6, params);
            }
        });

        contentBinding.ivEyes.setOnClickListener(v -> {
            passwordVisible = !passwordVisible;
            contentBinding.ivEyes.setImageResource(passwordVisible ? R.mipmap.icon_password_show : R.mipmap.icon_password_hide);
            contentBinding.editPassword.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Moves the cursor to the end of the text after the transformation is switched.
            contentBinding.editPassword.setSelection(contentBinding.editPassword.getText().toString().length());
        });

        contentBinding.editTel.addTextChangedListener(this);
        contentBinding.editCode.addTextChangedListener(this);
        contentBinding.editPassword.addTextChangedListener(this);
    }

    /**
     * Only the background changes; the click handler still validates on its own.
     */
    private void setNextButtonEnabled(boolean enable) {
        contentBinding.tvNext.setBackgroundResource(enable ? R.drawable.bg_btn_enabled : R.drawable.bg_btn_disabled);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("忘记密码");
        // Reset is the default for logged-out users; the logged-in branch below overrides it.
        actionName = "重置";
        if (UserSession.isLoggedIn()) {
            setTitleText(UserSession.hasPassword() ? "修改密码" : "设置密码");
            actionName = UserSession.hasPassword() ? "修改" : "设置";
            contentBinding.tvTel.setVisibility(View.VISIBLE);
            contentBinding.tvTel.setText(AppUtils.maskPhoneNumber(UserSession.getPhone()));
            // The hidden editTel still holds the phone, so the checks that read it keep working
            // while it is not shown.
            contentBinding.editTel.setText(UserSession.getPhone());
            contentBinding.editTel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int code, Throwable e) {
        showLoadResult(false);
    }

    @Override
    public <T> void onSuccess(int code, T result) {
        if (code == 5) {
            showToast("已发送");
            AppUtils.startCountdown(contentBinding.tvCode);
        } else if (code == 6) {
            showToast(actionName + "成功");
            // Clears the user, opens login, then closes the other activities so the user has to
            // sign in again.
            UserSession.clearUser();
            navigateTo(LoginActivity.class);
            finishActivitiesExceptLogin();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String tel = contentBinding.editTel.getText().toString().trim();
        String code = contentBinding.editCode.getText().toString().trim();
        String pass = contentBinding.editPassword.getText().toString();
        // Same rule as the next button's click handler, e.g. an 11-character phone, empty code and
        // "abcdef" enable the button when hasPassword is true.
        setNextButtonEnabled(tel.length() == 11 && (code.length() == 4 || UserSession.hasPassword()) && pass.length() >= 6);
    }

}
