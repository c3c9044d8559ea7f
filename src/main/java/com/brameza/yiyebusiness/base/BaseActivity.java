/*
 * Base screen for the app's activities. onCreate inflates a shared frame with a top bar, back
 * arrow, title, right icon or text, empty-state views and a shadow, then places the subclass's
 * ViewBinding inside its contentLayout; that binding is inflated reflectively from the generic
 * type argument. The startup order is fixed: frame and content binding, then the loading dialog,
 * then createPresenter through initDefaults, then the subclass hooks initView, initListeners and
 * initData. Helpers cover navigation, role-based entry to IndexActivity, returning results,
 * loading-dialog states and notification-permission prompts. Other helpers finish the activities
 * in the shared App.activities collection except one kind of screen.
 */
package com.brameza.yiyebusiness.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityBaseBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.ui.activity.ApplyResidenceActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.ui.activity.LoginActivity;
import com.brameza.yiyebusiness.ui.activity.LoginSelectActivity;
import com.brameza.yiyebusiness.ui.activity.X5WebActivity;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.LoadingUtil;
import com.brameza.yiyebusiness.util.ReflectUtils;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;
import com.brameza.yiyebusiness.util.ToastUtils;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;


import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * B must be the concrete ViewBinding class named directly in the subclass's extends clause,
 * because createBinding reads it from getGenericSuperclass.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    /**
     * The frame binding that owns the top bar and contentLayout; the setters below write into it,
     * so they work only after onCreate has run.
     */
    protected ActivityBaseBinding binding;
    /**
     * Set by createBinding, and null if the reflective inflation threw.
     */
    protected B contentBinding;
    protected LoadingDialog loadingDialog;
    /**
     * initDefaults sets this to an empty Intent; navigateByRole replaces it with the Intent for
     * IndexActivity.
     */
    protected Intent intent;
    /**
     * The same object as this, kept for lambdas and for helpers that take an Activity.
     */
    protected BaseActivity activity;
    /**
     * Supplied by createPresenter before the init hooks run, then cancelled and cleared in
     * onDestroy.
     */
    protected BaseHttpPresenter presenter;

    // Clears the fixed screen orientation through the hidden mActivityInfo field
    private boolean resetScreenOrientation() {
        Field orientationField = null;
        try {
            orientationField = Activity.class.getDeclaredField("mActivityInfo");
            orientationField.setAccessible(true);
            // Field.get returns the ActivityInfo object this activity holds, so setting its
            // orientation changes that object itself.
            ActivityInfo info = (ActivityInfo) orientationField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            orientationField.setAccessible(false);
            return true;
        } catch (Exception e) {
            // Any reflection failure, such as a missing field or denied access, is only logged;
            // onCreate ignores the false result.
            e.printStackTrace();
            return false;
        }
    }

    // Asks the hidden ActivityInfo.isTranslucentOrFloating whether the window theme is translucent or floating
    private boolean isWindowTranslucent() {
        boolean translucent = false;
        try {
            // Reads the current theme's window attributes through the internal styleable array,
            // which is the input the method below takes.
            TypedArray array = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The method is static, so the receiver is null; any reflective failure leaves
            // translucent false, and onCreate then skips the orientation reset.
            translucent = (Boolean) method.invoke(null, array);
            array.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.activity = this;

        // This must run before super.onCreate, where Android 8.0 rejects a fixed orientation on a
        // translucent or floating activity. The == check matches API 26 only, so 8.1 (API 27) is
        // excluded.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            //仅适用于8.0的透明Activity
            resetScreenOrientation();
        }

        super.onCreate(savedInstanceState);
        // LoadingUtil starts out enabled here; setTopBarVisible turns it off and applyTopBarStyle
        // turns it back on.
        LoadingUtil.init(activity);
        LoadingUtil.setEnabled(activity, true);
        // The base frame becomes the content view, and the subclass layout is nested inside
        // contentLayout with MATCH_PARENT in both directions.
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // contentBinding is assigned before any init hook runs, so the hooks can use it.
        contentBinding = createBinding();
        binding.contentLayout.addView(contentBinding.getRoot(), new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The back arrow calls finish() directly, so an override of closeActivity does not affect
        // it.
        binding.ivBack.setOnClickListener(v -> finish());
        loadingDialog = LoadingDialog.create(this);
        // initDefaults must come before the hooks so that the presenter and the empty intent exist
        // when initView, initListeners and initData run, in that order.
        initDefaults();
        initView();
        initListeners();
        initData();
        // Applied last, after the hooks; pan mode shifts the window to keep the focused field
        // visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it is not left attached to a window
        // that is being destroyed.
        dismissLoading();
        super.onDestroy();
        // presenter is non-null only if createPresenter returned one.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics library can time each visible period
        // of this activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private B createBinding() {
        try {
            // Takes the first type argument of the direct superclass and calls that class's static
            // inflate(LayoutInflater). For example, X extends BaseActivity<ActivityXBinding>
            // yields ActivityXBinding.inflate.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = ReflectUtils.getRawClass(type).getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Override this to supply a presenter; the default null leaves onDestroy nothing to cancel.
     */
    protected BaseHttpPresenter createPresenter() {
        return null;
    }

    private void initDefaults() {
        intent = new Intent();
        presenter = createPresenter();
    }

    protected abstract void initView();

    protected abstract void initListeners();

    protected abstract void initData();

    /**
     * Copies App.activities under its lock, then loops over the copy, so entries are removed from
     * the live collection while the loop walks the snapshot. Every entry that is not an
     * IndexActivity is finished if it is not already finishing, and is removed in either case.
     * This includes the current activity if it is listed and is not an IndexActivity.
     */
    protected void finishActivitiesExceptIndex() {
        List<Activity> items = null;
        synchronized (App.activities) {
            items = new LinkedList<>(App.activities);
        }
        for (Activity item : items) {
            if (item instanceof IndexActivity) {

            } else {
                if (!item.isFinishing()) {
                    item.finish();
                }
                App.activities.remove(item);
            }
        }
    }

    /**
     * The same pass as finishActivitiesExceptIndex, but it keeps LoginSelectActivity instances.
     */
    protected void finishActivitiesExceptLoginSelect() {
        List<Activity> items = null;
        synchronized (App.activities) {
            items = new LinkedList<>(App.activities);
        }
        for (Activity item : items) {
            if (item instanceof LoginSelectActivity) {

            } else {
                if (!item.isFinishing()) {
                    item.finish();
                }
                App.activities.remove(item);
            }
        }
    }

    /**
     * The same pass as finishActivitiesExceptIndex, but it keeps LoginActivity instances.
     */
    protected void finishActivitiesExceptLogin() {
        List<Activity> items = null;
        synchronized (App.activities) {
            items = new LinkedList<>(App.activities);
        }
        for (Activity item : items) {
            if (item instanceof LoginActivity) {

            } else {
                if (!item.isFinishing()) {
                    item.finish();
                }
                App.activities.remove(item);
            }
        }
    }

    /**
     * navigateToAndFinish, navigateByRole and setResultDataAndFinish all exit through here, so an
     * override changes all of them.
     */
    protected void closeActivity() {
        finish();
    }

    /**
     * settingNotification is used as the Intent action. If starting it throws, for example because
     * no activity handles it, the catch opens this app's details page in system settings instead.
     */
    protected void openNotificationSettings(String settingNotification) {
        try {
            Intent intent = new Intent();
            intent.setAction(settingNotification);
            // 8.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                // 8.0以下
            } else {
                // Below API 26 the package name and uid go in the app_package and app_uid extras.
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package:<name> URI selects this app's page in the details settings screen.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    public <T> void navigateTo(Class<T> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * The target is started before this screen finishes, so it is launched while this activity is
     * still alive.
     */
    public <T> void navigateToAndFinish(Class<T> activity, boolean isFinish) {
        navigateTo(activity);
        if (isFinish) {
            closeActivity();
        }
    }

    /**
     * The resultCode argument is passed as the request code that onActivityResult will receive.
     */
    public <T> void navigateForResult(Class<T> activity, int resultCode) {
        startActivityForResult(new Intent(this, activity), resultCode);
    }

    /**
     * Type 0 shows a placeholder toast, types 3 and 4 look up the user's role record, and any
     * other value shows a toast asking for a role. For 3 or 4, a missing or invalid record opens
     * ApplyResidenceActivity and keeps this screen open. Otherwise the type is stored under
     * userIndexKey and set on the record, the record goes to IndexActivity as the shop_bean extra,
     * and this activity finishes. Example: type 4 with a valid record stores 4 and opens
     * IndexActivity.
     */
    public void navigateByRole(int type) {
        switch (type) {
            case 0:
                showToast("敬请期待");
                break;
            case 3:
            case 4:
                ServiceRecord bean = UserSession.getUser().getRolesBean(type);
                // The null test comes first, so isC_valid is never called on a missing record.
                if (bean == null || !bean.isC_valid()) {
                    navigateTo(ApplyResidenceActivity.class);
                    return;
                }
                SpUtils.put(CacheKeys.userIndexKey(), type);
                // This overwrites the shared intent field rather than using a local variable.
                intent = new Intent(activity, IndexActivity.class);
                bean.setU_r_type(type);
                intent.putExtra("shop_bean", bean);
                startActivity(intent);
                closeActivity();
                break;
            default:
                showToast("请选择身份");
                break;
        }
    }

    /**
     * Title and URL travel as the webview_title and webview_url extras, the same keys that
     * BaseDialog.openWebPage uses.
     */
    public void openWebPage(String title, String url) {
        Intent intent = new Intent(activity, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        startActivity(intent);
    }

    /**
     * The dialog appears only when notifications are off and isCheck is true; its confirm button
     * opens the app notification settings. show() returns at once, so the value returned is the
     * state before the user acts on the dialog.
     */
    protected boolean checkNotificationPermission(boolean isCheck) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        if (!managerCompat.areNotificationsEnabled() && isCheck) {
            final ConfirmDialog dialog = ConfirmDialog.create(activity);
            String msg = "未给予通知权限%n系统通知可能无法及时通知到您%n去系统设置中开启？";
            // String.format turns each %n into a line separator; there are no other format
            // arguments.
            dialog.setMessage(String.format(msg));
            dialog.setCancelText("取消");
            dialog.setSureButton("确认", v -> {
                openNotificationSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            });
            dialog.show();
        }
        return managerCompat.areNotificationsEnabled();
    }

    /**
     * Each call replaces the configuration with Configuration.setToDefaults values, whose
     * fontScale is 1.0, so the system font-size setting does not scale text. The update is made to
     * the Resources object from super on every lookup.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * The result code is always RESULT_OK, and value reaches the caller's onActivityResult data
     * under key.
     */
    public void setResultData(String key, Serializable value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        setResult(RESULT_OK, intent);
    }

    /**
     * The result is set before the optional finish, so it is delivered when the activity closes.
     */
    public void setResultDataAndFinish(String key, Serializable value, boolean isFinish) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        setResult(RESULT_OK, intent);
        if (isFinish) {
            closeActivity();
        }
    }

    public void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    public void setEmptyVisible(boolean isVisible) {
        binding.ivEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * This only makes the icon visible; nothing in this class hides it again.
     */
    public void setRightIcon(int resId, View.OnClickListener onClickListener) {
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(resId);
        binding.ivRight.setOnClickListener(onClickListener);
    }

    public void setLineVisible(boolean isVisible) {
        binding.line.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the tvDataEmpty text receives the listener, not the whole block.
     */
    public void showDataEmpty(View.OnClickListener onClickListener) {
        binding.llytDataEmpty.setVisibility(View.VISIBLE);
        binding.tvDataEmpty.setOnClickListener(onClickListener);
    }

    /**
     * The message is reset to the default each time because showLoadingMessage may have replaced
     * it.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.setMessage("加载中，请稍后...");
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingMessage(String msg) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }

    /**
     * Success dismisses after 300 ms and failure after 600 ms. A showLoading call made within that
     * delay is still closed by the pending dismiss.
     */
    public void showLoadResult(boolean isSuccess) {
        showLoadingMessage(isSuccess ? "加载成功!" : "加载失败!");
        ThreadUtils.runDelayed(() -> dismissLoading(), isSuccess ? 300L : 600L);
    }

    public void showToast(String content) {
        ToastUtils.show(content);
    }

    public void setShadowVisible(boolean isVisible) {
        binding.shadow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * This also disables LoadingUtil, even when isVisible is true; applyTopBarStyle re-enables it.
     */
    public void setTopBarVisible(boolean isVisible) {
        binding.topBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        LoadingUtil.setEnabled(activity, false);
    }

    public void setRightText(String text, View.OnClickListener onClickListener) {
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(text);
        binding.tvRight.setOnClickListener(onClickListener);
    }

    /**
     * Forces the top bar visible in the primary color, with a white title, back arrow and right
     * text, and re-enables LoadingUtil.
     */
    public void applyTopBarStyle() {
        binding.topBar.setVisibility(View.VISIBLE);
        binding.topBar.setBackgroundColor(AppUtils.getColor(R.color.colorPrimary));
        binding.tvTitle.setTextColor(AppUtils.getColor(R.color.white));
        binding.ivBack.setImageResource(R.drawable.arrow_white);
        binding.tvRight.setTextColor(AppUtils.getColor(R.color.white));
        LoadingUtil.setEnabled(activity, true);
    }

}
