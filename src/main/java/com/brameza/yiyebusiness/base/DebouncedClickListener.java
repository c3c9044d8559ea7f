/*
 * Forwards a click to onDebouncedClick only if 800 ms or more have passed since the last accepted
 * click; otherwise it shows a toast.
 */
package com.brameza.yiyebusiness.base;

import android.view.View;

import com.brameza.yiyebusiness.util.ToastUtils;

/**
 * 防抖动点击监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so the 800 ms window is shared by every instance.
     */
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 800) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        } else {
            ToastUtils.show("点击频率太快了哦");
        }
    }

    public abstract void onDebouncedClick(View v);
}
