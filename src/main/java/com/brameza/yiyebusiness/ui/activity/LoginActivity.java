/*
 * Phone-number login with two modes that share one form. Password mode posts the phone, password
 * and push device id as request 4; SMS mode posts only the phone as request 2. Edits in both
 * fields run checkInput, which sets the button colour and saves the phone once it is valid, and
 * initView refills the field from that saved value. A request 2 reply opens the code screen, and a
 * request 4 reply saves the user, then routes by which shop lists are non-empty and by the
 * identity index kept in preferences. Nothing is sent until the agreement box is ticked.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityLoginBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.SpUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ResponseListener, EventBus.EventListener {
    /**
     * Starts false, so checkInput and the next button follow the SMS rules until the mode link is
     * tapped.
     */
    private boolean passwordMode;  // 登录模式，密码登录模式(true)，短信验证码模式(false)
    private boolean passwordVisible;  // 密码是否可见，可见(true)

    @Override
    protected BaseHttpPresenter createPresenter() {
        return new JsonHttpPresenter(activity, this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        EventBus.getInstance().register(this);

        // 电话号码输入框，输入变化时校验电话号码和密码
        contentBinding.editTel.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates both fields after every change so the button colour stays current.
                checkInput();
            }
        });

        // 密码输入框，输入变化时校验电话号码和密码
        contentBinding.editPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });

        contentBinding.tvNext.setOnClickListener(view -> {
            if (!contentBinding.ivAgreement.isSelected()) {
                showToast("请阅读并勾选页面协议");
                return;
            }
            String tel = contentBinding.editTel.getText().toString().trim();
            String code = contentBinding.editPassword.getText().toString();

            // The shakes only flag lengths; sending is still decided by checkInput below, which
            // requires 6 password characters, not 3.
            if (tel.length() != 11) contentBinding.editTel.shake();

            if (code.length() < 3) contentBinding.editPassword.shake();

                // In password mode a failing checkInput falls through to the else-if, which
                // evaluates the same fields again and also fails, so nothing is sent.
                if (passwordMode && checkInput()) {  // 密码登录
                    showLoadingMessage("正在登录...");

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("u_phone", tel);
                    map.put("u_p_content", code);  // 密码
                    // The push service's device id is sent with the password login.
                    map.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                    presenter.requestMap(4, map);
                } else if (checkInput()) {  // 短信验证码登录
                    showLoadingMessage("正在发送验证码...");

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("u_phone", tel);
                    presenter.requestMap(2, map);
                }
        });

        contentBinding.tvCodePassword.setOnClickListener(view -> {
            switchLoginMode(!passwordMode);
        });

        contentBinding.ivEyes.setOnClickListener(view -> {
            passwordVisible = !passwordVisible;
            contentBinding.ivEyes.setImageResource(passwordVisible ? R.mipmap.icon_eyes_open : R.mipmap.icon_eyes_close);
            contentBinding.editPassword.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor at the end of the text after the transformation method changes.
            contentBinding.editPassword.setSelection(contentBinding.editPassword.getText().toString().length());
        });

        contentBinding.tvForget.setOnClickListener(view -> navigateTo(ModifyPassActivity.class));

        // The selected state of this image is the agreement flag that the next button checks.
        contentBinding.ivAgreement.setOnClickListener(view -> contentBinding.ivAgreement.setSelected(!contentBinding.ivAgreement.isSelected()));
    }

    @Override
    public <T> void onSuccess(int requestIndex, T model) {
        // Read before the switch; it is 0 when nothing was saved or after IndexActivity's logout
        // reset it.
        int index = (Integer) SpUtils.get(CacheKeys.userIndexKey(), 0);
        switch (requestIndex) {
            case 2:  // 验证码已发送
                Intent intent = new Intent(activity, CodeActivity.class);
                intent.putExtra("login_tel", contentBinding.editTel.getText().toString().trim());
                startActivity(intent);
                break;

            case 4:  // 密码登录成功
                com.brameza.yiyebusiness.model.UserSession user = (com.brameza.yiyebusiness.model.UserSession) model;
                user.setPhone(contentBinding.editTel.getText().toString().trim());
                UserSession.saveUser(user);  // 保存用户登录信息
                showToast("登录成功");

                // Routing by the two shop lists: both non-empty means the saved identity index if
                // it is positive, otherwise the selection screen; only list1 means role 3; only
                // list2 means role 4; neither means the apply screen. Example: list1 with two
                // shops and list2 empty gives navigateByRole(3).
                if (user.getS_nameList1().size() > 0 && user.getS_nameList2().size() > 0) {
                    if (index > 0) {
                        navigateByRole(index);  // 按上次选择的身份进入
                    } else {
                        navigateTo(LoginSelectActivity.class);  // 进入身份选择页面
                        finishActivitiesExceptLoginSelect();
                    }
                } else if (user.getS_nameList1().size() > 0) {
                    navigateByRole(3);
                } else if (user.getS_nameList2().size() > 0) {
                    navigateByRole(4);
                } else {
                    navigateTo(ApplyResidenceActivity.class);  // 导航到申请入驻
                }
                break;
        }
    }

    @Override
    protected void initView() {
        initAgreement();

        String loginPhone =(String) SpUtils.get("login_phone_yiyebusiness", "");
        // Only an 11-character saved phone is restored, matching the length checkInput accepts.
        if (!TextUtils.isEmpty(loginPhone) && loginPhone.length() == 11) {
            contentBinding.editTel.setText(loginPhone);
            checkInput();
        }
    }

    private void initAgreement() {
        // The span offsets below index into this exact sentence: characters 7 to 18 are the
        // service agreement name and 19 to 23 are the privacy policy, so any edit to the text
        // needs new offsets.
        SpannableString spannableString = new SpannableString("登录即代表同意星河云助手商户服务协议、隐私政策，并授权使用您的星河云助手账号信息（如昵称、头像、地址）以便您统一管理");

        spannableString.setSpan(new ClickableSpan() {
            // Overriding without calling super sets only the colour, so the links are drawn
            // without the default underline.
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.yellow_color));
            }

            @Override
            public void onClick(View widget) {
                openWebPage("星河云助手商户服务协议", "https://www.merchant-portal.example/#/userxy");
            }
        }, 7, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.yellow_color));
            }

            @Override
            public void onClick(View widget) {
                openWebPage("隐私政策", "https://www.merchant-portal.example/#/privacyxy");
            }
        }, 19, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the transparent
        // highlight removes the tap background.
        contentBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        contentBinding.tvAgreement.setHighlightColor(AppUtils.getColor(R.color.transparent));
        contentBinding.tvAgreement.setText(spannableString);
    }

    private boolean checkInput() {
        String code = contentBinding.editTel.getText().toString().trim();
        String password = contentBinding.editPassword.getText().toString();
        // Example: in password mode, an 11-digit phone with a 5-character password gives false and
        // a grey button; in SMS mode the same phone gives true.
        boolean flag = passwordMode ? (code.length() == 11 && password.length() >= 6) : code.length() == 11;
        contentBinding.tvNext.setBackgroundResource(flag ? R.drawable.shape_login_btn_green : R.drawable.shape_login_btn_gray);
        // Runs on each keystroke while the input is valid, so the stored phone tracks the latest
        // valid entry.
        if (flag) SpUtils.put("login_phone_yiyebusiness", code);
        return flag;  // 如果是密码模式，根据手机号和密码校验；如果是验证码模式，仅根据手机号校验
    }

    // 切换密码登录 或者 验证码登录 模式
    private void switchLoginMode(boolean modeFlag) {
        // Set before checkInput so that the button is judged by the new mode's rules.
        passwordMode = modeFlag;
        // 按新模式刷新按钮状态
        checkInput();

        contentBinding.llytPassword.setVisibility(modeFlag ? View.VISIBLE : View.GONE);  // true 展示输入密码
        contentBinding.tvForget.setVisibility(modeFlag ? View.VISIBLE : View.GONE);  // true 展示忘记密码
        contentBinding.line.setVisibility(modeFlag ? View.VISIBLE : View.GONE);  // true 展示下划线
        contentBinding.tvNext.setText(modeFlag ? "登录" : "获取短信验证码");
        contentBinding.tvCodePassword.setText(modeFlag ? "验证码登录" : "密码登录");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestIndex, Throwable t) {
        // Any request failure shows the failed-load result.
        showLoadResult(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public <T> void onAction(int actionId, T model) {
        // Action 2 is the same event IndexActivity treats as logout; here it clears the stored
        // user.
        if (actionId == 2) {
            UserSession.clearUser();
        }
    }
}
