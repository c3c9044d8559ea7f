package com.brameza.yiyebusiness.util;

import android.app.Activity;

import com.brameza.yiyebusiness.dialog.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A per-activity loading indicator (a LoadingDialog). It shows only while the activity's
 * indicator is both enabled and loading; disabling hides it, enabling again shows it if loading
 * is still on.
 */
public class LoadingUtil {

    private static final Map<Activity, State> states = new WeakHashMap<>();

    /**
     * Starts the activity with the indicator disabled and not loading.
     */
    public static void init(Activity activity) {
        states.put(activity, new State());
    }

    public static void setEnabled(Activity activity, boolean enabled) {
        State state = getState(activity);
        state.enabled = enabled;
        update(activity, state);
    }

    public static void setLoading(Activity activity, boolean loading) {
        State state = getState(activity);
        state.loading = loading;
        update(activity, state);
    }

    private static State getState(Activity activity) {
        State state = states.get(activity);
        if (state == null) {
            state = new State();
            states.put(activity, state);
        }
        return state;
    }

    private static void update(Activity activity, State state) {
        LoadingDialog dialog = state.dialog == null ? null : state.dialog.get();
        if (state.enabled && state.loading && !activity.isFinishing()) {
            if (dialog == null) {
                dialog = LoadingDialog.create(activity);
                state.dialog = new WeakReference<>(dialog);
            }
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is held weakly: a shown dialog is kept by its window, and a strong reference
     * here would keep the activity key of the weak map alive.
     */
    private static class State {
        boolean enabled;
        boolean loading;
        WeakReference<LoadingDialog> dialog;
    }
}
