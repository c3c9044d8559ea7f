package com.brameza.yiyebusiness.util;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Status bar icon colour for screens with a light top bar.
 */
public class StatusBarUtil {

    /**
     * Dark status bar icons when light is true, light ones otherwise.
     */
    public static void setLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
