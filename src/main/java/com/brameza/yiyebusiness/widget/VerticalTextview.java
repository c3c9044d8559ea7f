/*
 * Cycles a list of strings through a TextSwitcher, sliding each new line up from below while the
 * old line leaves through the top. A single Runnable on a main-looper Handler advances the index,
 * shows that string and posts itself again every INTERVAL ms. f() (re)starts this loop and g()
 * stops it. setTextList replaces the strings and resets the index, so the next tick shows the
 * first one.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直方向轮播文字
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Milliseconds between text changes.
     */
    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    /**
     * Starts at -1 so that the first tick, which adds one, shows element 0.
     */
    private int currentIndex = -1;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // Wraps around: with 3 strings the index runs 0, 1, 2, 0, …
                currentIndex = (currentIndex + 1) % textList.size();
                setText(textList.get(currentIndex));
            }
            // Posts again even when the list is empty, so the loop keeps running and picks up
            // strings set later.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // The incoming text moves from one full height of its own below to its place in 300 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        // The outgoing text moves up by its own height, off the top.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        // TextSwitcher calls this to build the text views it alternates between, so both get the
        // same single-line, ellipsized style.
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        return textView;
    }

    /**
     * 设置轮播的文字
     */
    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        currentIndex = -1;
    }

    /**
     * 开始轮播
     */
    public void f() {
        // Removing any pending run before posting keeps repeated calls from starting a second
        // loop, which would double the switching rate.
        handler.removeCallbacks(scrollTask);
        handler.post(scrollTask);
    }

    /**
     * 停止轮播
     */
    public void g() {
        // The text already shown stays in place.
        handler.removeCallbacks(scrollTask);
    }
}
