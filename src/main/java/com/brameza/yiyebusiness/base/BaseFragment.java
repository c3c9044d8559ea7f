/*
 * Base for fragment screens: it inflates a shared outer layout, builds the subclass's ViewBinding
 * by reflection and adds its root to that layout's content area, then runs three abstract hooks.
 * onCreateView sets activity, baseBinding and binding first. onActivityCreated then makes the
 * presenter and loading dialog and calls initViews, initListeners and loadData in that order, so
 * the hooks can use binding. onDestroy closes the dialog and cancels the presenter, and the other
 * methods are helpers for the empty view, the loading dialog, toasts and navigation.
 */
package com.brameza.yiyebusiness.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.databinding.FragmentBaseBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.ui.activity.X5WebActivity;
import com.brameza.yiyebusiness.util.ReflectUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;
import com.brameza.yiyebusiness.util.ToastUtils;
import com.brameza.yiyebusiness.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment 基类
 *
 * @param <B> ViewBinding类型
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /**
     * Set to a fresh Intent in onActivityCreated; openActivity and openWebPage build their own
     * local intents and do not touch this field.
     */
    protected Intent intent;
    protected Activity activity;
    private FragmentBaseBinding baseBinding;
    protected B binding;
    protected LoadingDialog loadingDialog;
    /**
     * Holds whatever createPresenter returns, which is null by default; onDestroy cancels it and
     * clears the field.
     */
    protected BaseHttpPresenter presenter;

    protected abstract void initViews();
    protected abstract void initListeners();
    protected abstract void loadData();

    /**
     * 获取Presenter
     */
    protected BaseHttpPresenter createPresenter() {
        return null;
    }

    /**
     * 通过反射创建Binding
     */
    private B inflateBinding() {
        B b = null;
        try {
            // Reads the type argument from this class's direct superclass, so the subclass must
            // extend BaseFragment with a concrete binding class; otherwise the cast fails, the
            // exception is printed and null is returned.
            Type type = getClass().getGenericSuperclass();
            Class<?> clazz = ReflectUtils.getRawClass(((ParameterizedType) type).getActualTypeArguments()[0]);
            Method m = clazz.getMethod("inflate", LayoutInflater.class);
            // inflate is a static method on generated binding classes, so it is invoked with a
            // null receiver.
            b = (B) m.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception from the hooks is printed and swallowed, so a failure in initViews also
        // skips initListeners and loadData.
        try {
            intent = new Intent();
            presenter = createPresenter();
            loadingDialog = LoadingDialog.create(getActivity());
            initViews();
            initListeners();
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The outer layout holds the content area plus the empty-data views used by showDataEmpty
        // and setEmptyVisible.
        baseBinding = FragmentBaseBinding.inflate(inflater);
        activity = getActivity();
        binding = inflateBinding();
        baseBinding.contentLayout.addView(binding.getRoot(),
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
        return baseBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog before the presenter is cancelled and dropped.
        dismissLoading();
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    /**
     * 显示数据空视图
     *
     * @param onRetryClickListener 重试点击回调
     */
    public void showDataEmpty(View.OnClickListener onRetryClickListener) {
        baseBinding.llytDataEmpty.setVisibility(View.VISIBLE);
        // Clicking the empty text calls the retry listener; nothing in this class hides the empty
        // view again.
        baseBinding.tvDataEmpty.setOnClickListener(onRetryClickListener);
    }

    /**
     * 设置空视图可见性
     */
    public void setEmptyVisible(boolean visible) {
        baseBinding.ivEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ==================== Loading 相关 ====================

    /**
     * 显示加载中
     */
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.setMessage("加载中，请稍后...");
            loadingDialog.show();
        }
    }

    /**
     * 显示指定消息的加载框
     */
    public void showLoadingMessage(String message) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载结果（成功/失败后延迟消失）
     *
     * @param isSuccess 是否成功
     */
    public void showLoadResult(boolean isSuccess) {
        showLoadingMessage(isSuccess ? "加载成功!" : "加载失败!");
        // On success the dialog closes after 300 ms and on failure after 600 ms, so the result
        // text stays visible for that long.
        ThreadUtils.postDelayed(() -> {
            dismissLoading();
        }, isSuccess ? 300L : 600L);
    }

    // ==================== Toast 相关 ====================

    /**
     * 显示Toast
     */
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    // ==================== 页面跳转相关 ====================

    /**
     * 打开Activity
     */
    public <T> void openActivity(Class<T> clz) {
        Intent intent = new Intent(getActivity(), clz);
        startActivity(intent);
    }

    /**
     * 打开WebView
     */
    public void openWebPage(String title, String url) {
        // Uses the activity captured in onCreateView and passes the title and url under the extras
        // keys webview_title and webview_url.
        Intent intent = new Intent(activity, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        startActivity(intent);
    }
}
