package com.brameza.yiyebusiness.util;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brameza.yiyebusiness.app.App;

/**
 * Short toasts on the application context, shown on the main thread whichever thread calls.
 */
public class ToastUtils {

    /**
     * An empty or null message shows nothing.
     */
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            ThreadUtils.postDelayed(() -> show(msg), 0L);
        }
    }
}
