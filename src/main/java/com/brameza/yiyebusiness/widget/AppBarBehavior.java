/*
 * Lets a touch stop the app bar's fling, and keeps a fling of the scrolling child from moving the
 * bar until that nested scroll ends. A non-touch pre-scroll sets nestedFlingStarted, and the next
 * intercepted touch copies it into blockScroll. While blockScroll is set, both nested-scroll hooks
 * skip the parent, and onStopNestedScroll clears both flags. stopFling reaches the parent
 * behaviour's private fling runnable and scroller by reflection. It runs on each ACTION_DOWN and
 * at the start of each nested scroll.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarBehavior extends AppBarLayout.Behavior {
    private boolean nestedFlingStarted;
    private boolean blockScroll;

    public AppBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Looks for flingRunnable two classes above AppBarLayout.Behavior, and only if that lookup
     * throws, tries mFlingRunnable one class above. A NoSuchFieldException from the second lookup
     * reaches the caller. Null comes back when the class to search is null.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Class<?> thisClz = AppBarBehavior.class;
        Class<?> superClz = thisClz.getSuperclass();
        // 先在更上层的父类中查找 flingRunnable，找不到再查找 mFlingRunnable
        try {
            Class<?> fieldClz = superClz.getSuperclass().getSuperclass();
            if (fieldClz != null) {
                return fieldClz.getDeclaredField("flingRunnable");
            }
        } catch (NoSuchFieldException suche) {
            suche.printStackTrace();
            Class<?> fieldClz = superClz != null ? superClz.getSuperclass() : null;
            if (fieldClz != null) {
                return fieldClz.getDeclaredField("mFlingRunnable");
            }
        }
        return null;
    }

    /**
     * Same two-step lookup as getFlingRunnableField, for the fields scroller and mScroller.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Class<?> thisClz = AppBarBehavior.class;
        Class<?> superClz = thisClz.getSuperclass();
        // 先在更上层的父类中查找 scroller，找不到再查找 mScroller
        try {
            Class<?> fieldClz = superClz.getSuperclass().getSuperclass();
            if (fieldClz != null) {
                return fieldClz.getDeclaredField("scroller");
            }
        } catch (NoSuchFieldException ne) {
            ne.printStackTrace();
            Class<?> fieldClz = superClz != null ? superClz.getSuperclass() : null;
            if (fieldClz != null) {
                return fieldClz.getDeclaredField("mScroller");
            }
        }
        return null;
    }

    /**
     * Removes the posted fling runnable from the view and nulls the field, so the parent sees no
     * fling running, then aborts the scroller if it is still moving. Any reflection failure is
     * printed, and the fling is left as it was.
     */
    private void stopFling(AppBarLayout appBarLayout) {
        try {
            Field fflingRunnable = getFlingRunnableField();
            Field fscroller = getScrollerField();
            if (fflingRunnable != null)
                fflingRunnable.setAccessible(true);
            if (fscroller != null)
                fscroller.setAccessible(true);

            Runnable flingRunnable = null;
            OverScroller scroller = null;
            if (fflingRunnable != null) {
                flingRunnable = (Runnable) fflingRunnable.get(this);
            }
            if (fscroller != null) {
                scroller = (OverScroller) fscroller.get(this);
            }

            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable);
                fflingRunnable.set(this, null);
            }
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH pre-scrolls come from a fling, which this flag records until the nested
        // scroll stops.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nestedFlingStarted = true;
        }
        if (!blockScroll)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        stopFling(child);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        nestedFlingStarted = false;
        blockScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // A touch arriving while a child fling is recorded blocks nested scrolling of the bar;
        // otherwise the block is cleared.
        blockScroll = nestedFlingStarted;
        /* 非上次结束的惯性滑动操作 */
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (!blockScroll)
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }
}
