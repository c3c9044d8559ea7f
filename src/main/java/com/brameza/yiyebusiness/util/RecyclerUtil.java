/*
 * Sets up RecyclerViews in one call. Every public method forwards to one of three private
 * builders: linear, grid or linearWithDivider. A change to a builder therefore changes every alias
 * that calls it. Linear lists never reverse their order. Grids always take their context from the
 * RecyclerView itself, while linear lists use the context passed in, except in the two
 * single-argument aliases.
 */
package com.brameza.yiyebusiness.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the LayoutManager of a RecyclerView (and a divider where asked). The adapter is always set
 * by the caller. The many names come from the screens that use them; each group of names does
 * one thing: a vertical list, a horizontal list, a grid, or a vertical list with dividers.
 */
public class RecyclerUtil {

    // ========== 纵向列表 ==========

    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void initLinearList(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void initLinear(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void initList(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    /**
     * Vertical list using the RecyclerView's own context.
     */
    public static void initList(RecyclerView recyclerView) {
        linear(recyclerView.getContext(), recyclerView, RecyclerView.VERTICAL);
    }

    public static void init(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setup(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setupList(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setupLinear(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setupLayoutManager(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setLinearLayout(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
    }

    /**
     * Vertical list using the RecyclerView's own context.
     */
    public static void setupVertical(RecyclerView recyclerView) {
        linear(recyclerView.getContext(), recyclerView, RecyclerView.VERTICAL);
    }

    // ========== 横向列表 ==========

    public static void setupHorizontal(Context context, RecyclerView recyclerView) {
        // Items run from start to end across the view, scrolling sideways.
        linear(context, recyclerView, RecyclerView.HORIZONTAL);
    }

    // ========== 网格 ==========

    public static void initGrid(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    public static void setupGrid(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    public static void setGridLayout(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    public static void setGridLayoutManager(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    // ========== 带分割线的纵向列表 ==========

    /**
     * @param dividerHeight 分割线高度（px），0 时不占高度
     * @param colorRes 分割线颜色资源
     */
    public static void initList(Context context, RecyclerView recyclerView, int dividerHeight, int colorRes) {
        linearWithDivider(context, recyclerView, dividerHeight, colorRes);
    }

    /**
     * @param dividerHeight 分割线高度（px），0 时不占高度
     * @param colorRes 分割线颜色资源
     */
    public static void setupWithDivider(Context context, RecyclerView recyclerView, int dividerHeight, int colorRes) {
        linearWithDivider(context, recyclerView, dividerHeight, colorRes);
    }

    /**
     * reverseLayout is false, so the first item sits at the top, or at the start for a horizontal
     * list. Any later call replaces the LayoutManager set before.
     */
    private static void linear(Context context, RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }

    /**
     * The grid is vertical, with spanCount items per row. GridLayoutManager rejects a spanCount
     * below 1 with an IllegalArgumentException, so 0 or a negative count throws here.
     */
    private static void grid(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    /**
     * The divider's intrinsic height is dividerHeight. DividerItemDecoration uses that height as
     * the gap below each item and paints the drawable across the list width, so a width of 0 is
     * enough. For example, dividerHeight 2 leaves a 2px coloured line under every row.
     */
    private static void linearWithDivider(Context context, RecyclerView recyclerView, int dividerHeight, int colorRes) {
        linear(context, recyclerView, RecyclerView.VERTICAL);
        GradientDrawable divider = new GradientDrawable();
        // colorRes must be a colour resource id. ContextCompat.getColor throws
        // Resources.NotFoundException for an unknown id.
        divider.setColor(ContextCompat.getColor(context, colorRes));
        divider.setSize(0, dividerHeight);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(divider);
        // addItemDecoration adds to any decorations already present. Calling this twice on the
        // same list draws two dividers and doubles each gap.
        recyclerView.addItemDecoration(decoration);
    }
}
