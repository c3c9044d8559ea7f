/*
 * Handles the SMS code step of phone login. It shows the phone passed as "login_tel", starts the
 * resend countdown, and copies each typed digit into four display boxes. When the fourth digit is
 * entered it sends login request 1 with the phone, the code and the push device id. Tapping the
 * countdown sends resend request 2. onSuccess tells them apart by type: type 1 saves the session
 * and routes by role, and type 2 restarts the countdown. onComplete closes the loading dialog for
 * both.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityCodeBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.SpUtils;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 验证码界面
 * </pre>
 */
public class CodeActivity extends BaseActivity<ActivityCodeBinding> implements ResponseListener {
    /**
     * Read once in initView; used in the prompt text and in both the resend and login requests.
     */
    private String phone;

    private void clearCodeViews() {
        contentBinding.tvCodeOne.setText("");
        contentBinding.tvCodeTwo.setText("");
        contentBinding.tvCodeThree.setText("");
        contentBinding.tvCodeFour.setText("");
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return new JsonHttpPresenter(activity, this);
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("login_tel");
        contentBinding.tvText.setText(String.format("验证码已通过短信发送至+86 %s", phone));
        AppUtils.focusInput(activity, contentBinding.editCode);
        AppUtils.startCountdownColored(contentBinding.tvCode, R.color.theme_blue);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //返回键
        contentBinding.ivBack.setOnClickListener(view -> closeActivity());
        //重新发送验证码
        contentBinding.tvCode.setOnClickListener(view -> {
            // Request type 2 resends the code. On success, onSuccess for type 2 restarts the
            // countdown and refocuses the input.
            showLoadingMessage("正在重新发送...");
            HashMap<String,Object> map=new HashMap<>();
            map.put("u_phone",phone);
            presenter.requestMap(2,map);
        });
        //验证码变化
        contentBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All four boxes are cleared and then refilled from the trimmed text, so deleting
                // a digit blanks its box. For example, "123" fills boxes one to three and leaves
                // four empty. Any length over four leaves all boxes blank and sends nothing.
                String trim = editable.toString().trim();
                contentBinding.editCode.setSelection(trim.length());
                clearCodeViews();
                int length = trim.length();
                if (length == 1) {
                    contentBinding.tvCodeOne.setText(trim);
                } else if (length == 2) {
                    contentBinding.tvCodeOne.setText(trim.substring(0, 1));
                    contentBinding.tvCodeTwo.setText(trim.substring(1));
                } else if (length == 3) {
                    contentBinding.tvCodeOne.setText(trim.substring(0, 1));
                    contentBinding.tvCodeTwo.setText(trim.substring(1, 2));
                    contentBinding.tvCodeThree.setText(trim.substring(2));
                } else if (length == 4) {
                    contentBinding.tvCodeOne.setText(trim.substring(0, 1));
                    contentBinding.tvCodeTwo.setText(trim.substring(1, 2));
                    contentBinding.tvCodeThree.setText(trim.substring(2, 3));
                    contentBinding.tvCodeFour.setText(trim.substring(3));

                    // Login fires each time the length reaches four, so deleting and retyping the
                    // last digit sends another request.
                    showLoadingMessage("正在登录...");
                    //登录接口
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("u_phone",phone);
                    map.put("smsCode",trim);
                    map.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                    presenter.requestMap(1,map);
                }
            }
        });
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        if (type==1){
            // The response is the model UserSession; the app-level UserSession helper stores it
            // after the phone is attached.
            com.brameza.yiyebusiness.model.UserSession userSession=(com.brameza.yiyebusiness.model.UserSession)t;
            userSession.setPhone(phone);
            UserSession.saveUser(userSession);

            showToast("登录成功");
            // Both name lists non-empty: a saved index above 0 routes to that role, otherwise the
            // user picks on LoginSelectActivity. Only the first list routes to role 3, only the
            // second to role 4, and neither goes to ApplyResidenceActivity.
            if (userSession.getS_nameList1().size() > 0 && userSession.getS_nameList2().size() > 0) {
                int index = (int) SpUtils.get(CacheKeys.userIndexKey(), 0);
                if (index > 0) {
                    navigateByRole(index);
                } else {
                    navigateTo(LoginSelectActivity.class);
                    finishActivitiesExceptLoginSelect();
                }
            } else if (userSession.getS_nameList1().size() > 0) {
                navigateByRole(3);
            } else if (userSession.getS_nameList2().size() > 0) {
                navigateByRole(4);
            } else {
                navigateTo(ApplyResidenceActivity.class);
                closeActivity();
            }
        }else if (2==type){
            showToast("发送成功");
            // Restarts the same countdown initView started, so the resend button is held again
            // after each send.
            AppUtils.startCountdownColored(contentBinding.tvCode, R.color.theme_blue);
            AppUtils.focusInput(activity, contentBinding.editCode);
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        // Shown for any failed request type, login or resend alike.
        showLoadResult(false);
    }
}
