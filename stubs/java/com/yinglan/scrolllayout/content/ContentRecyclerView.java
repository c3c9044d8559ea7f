/*
 * Stand-in for ScrollLayout 1.0.2 (com.yinglan.scrolllayout), ContentRecyclerView: the members
 * this app's callers use only (its use as a layout view), written from those callers.
 */
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yinglan.scrolllayout.ScrollLayout;

/**
 * The list inside a {@link ScrollLayout}: the sheet only moves down when this list is at its top,
 * and its own scrolling is reported to the sheet's listener.
 */
public class ContentRecyclerView extends RecyclerView {

    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((ScrollLayout) parent).onChildScroll(computeVerticalScrollOffset());
        }
    }
}
