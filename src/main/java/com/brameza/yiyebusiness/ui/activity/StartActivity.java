/*
 * Splash screen that fades its content in over one second and then decides where to go. When it is
 * the only open activity and a session is stored, it sends an auto-login request (code 3) and
 * routes the user by which of two name lists the response carries. With no session, or when that
 * request fails, it clears the stored user and opens the login screen. It stays registered on the
 * app's EventBus for its lifetime, so an event with code 2 can force the same logout path.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityStartBinding;
import com.brameza.yiyebusiness.util.CalendarHelper;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.SpUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity<ActivityStartBinding> implements ResponseListener, EventBus.EventListener {
    @Override
    protected BaseHttpPresenter createPresenter() {
        return new JsonHttpPresenter(activity, this);
    }

    @Override
    protected void initListeners() {
        EventBus.getInstance().register(this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T t) {
        // Defaults to 0; a stored value above 0 is a role picked earlier, and it is used only when
        // the user qualifies for both roles.
        int userIndex = (int) SpUtils.get(CacheKeys.userIndexKey(), 0);
        if (requestCode == 3) {
            // 自动登录
            com.brameza.yiyebusiness.model.UserSession user = (com.brameza.yiyebusiness.model.UserSession) t;
            user.setPhone(UserSession.getPhone());
            UserSession.saveUser(user);
            // Both lists non-empty: reuse the saved role or let the user pick one; only one list:
            // go straight to role 3 or 4; neither: back to login.
            if (user.getS_nameList1().size() > 0 && user.getS_nameList2().size() > 0) {
                if (userIndex > 0) {
                    navigateByRole(userIndex);
                } else {
                    navigateTo(LoginSelectActivity.class);
                }
            } else if (user.getS_nameList1().size() > 0) {
                navigateByRole(3);
            } else if (user.getS_nameList2().size() > 0) {
                navigateByRole(4);
            } else {
                navigateTo(LoginActivity.class);
            }
            // Runs after every routing branch, so the splash closes whichever screen was opened.
            closeActivity();
        }
    }

    @Override
    protected void initView() {
        new CalendarHelper(Calendar.getInstance());
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        contentBinding.getRoot().startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Another activity is already open, so the splash only closes and no login request
                // is made.
                if (App.activities.size() > 1) {
                    closeActivity();
                } else {
                    if (UserSession.isLoggedIn()) {
                        HashMap<String, Object> paramMap = new HashMap<>();
                        paramMap.put("u_phone", UserSession.getPhone());
                        paramMap.put("user_id", UserSession.getUserId());
                        paramMap.put("session_id", UserSession.getSessionId());
                        paramMap.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                        presenter.requestMap(3, paramMap);
                    } else {
                        navigateToAndFinish(LoginActivity.class, true);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initListeners, so the bus no longer calls back into a
        // destroyed activity.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public <T> void onAction(int requestCode, T entities) {
        // Code 2 from the bus forces a logout: the stored user is cleared before the login screen
        // opens.
        if (requestCode == 2) {
            UserSession.clearUser();
            navigateToAndFinish(LoginActivity.class, true);
        }
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // A failed auto-login discards the stored session instead of retrying it.
        if (requestCode == 3) {
            UserSession.clearUser();
            navigateToAndFinish(LoginActivity.class, true);
        }
    }
}
