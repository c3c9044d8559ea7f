/*
 * Base dialog. onCreate inflates the subclass's ViewBinding reflectively from its generic type
 * argument and sets it as the content view. It then sizes the window to full width and content
 * height, applies the dialog background and the gravity from getGravity, and calls initViews last.
 * The default theme is BaseDialogStyle; the second constructor takes any theme.
 */
package com.brameza.yiyebusiness.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.ui.activity.X5WebActivity;
import com.brameza.yiyebusiness.util.ReflectUtils;
import com.brameza.yiyebusiness.util.ToastUtils;


import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<B extends ViewBinding> extends AppCompatDialog {
    /**
     * Set in onCreate, so it is null until the dialog is first created.
     */
    protected B binding;
    /**
     * Assigned from getContext() at the start of onCreate; createBinding and openWebPage both
     * depend on it.
     */
    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private B createBinding() {
        try {
            // Reads the first type argument of the direct superclass, so the subclass must name
            // its binding class there, for example BaseDialog<DialogXBinding>.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = ReflectUtils.getRawClass(type).getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected BaseHttpPresenter createPresenter() {
        return null;
    }

    protected abstract void initViews();

    /**
     * Override this to place the dialog elsewhere, for example Gravity.CENTER.
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void openWebPage(String title, String url) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        context.startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        binding = createBinding();
        setContentView(binding.getRoot());
        createPresenter();
        Window window = this.getWindow();
        window.setGravity(getGravity());
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_window);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing these flags lets the dialog take focus and show the soft keyboard for its
        // inputs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard stays hidden when the dialog opens, and when it does appear the window is
        // resized to stay above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initViews();
    }
}
