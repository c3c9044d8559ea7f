/*
 * Lays a row's children end to end from the left, with the first child exactly as wide as the row,
 * and shows the rest by scrolling the view's own content sideways. The scroll offset (getScrollX)
 * is the only open or closed state: 0 is closed and menuWidth is fully open. menuWidth is
 * recomputed on every measure and read by the nested listener to clamp drags and to snap on
 * release, so a row must be measured before it can slide. The listener keeps the row under the
 * current gesture and the row last left open.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child fills the width and whose other children, the menu, sit to its
 * right; sliding the row left shows the menu. The slide is driven by a SwipeTouchListener added to
 * the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Sum of the measured widths of the visible children after the first; 0 when there are none,
     * which keeps slideTo at 0 and isOpen false.
     */
    private int menuWidth;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The first child gets the full width; the menu children are as tall as the row when they ask
     * for match_parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass because the loop below adds to it.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child is forced to the row's full width; menu children follow their own
            // layout params, so a child declared 60 dp wide stays 60 dp.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // Second pass, because the row height (the tallest child) is only known now: match_parent
        // menu children are measured again at that exact height, which the first pass, using the
        // parent's spec, could not give them.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        // The row's width is the spec's size, so the menu never widens it; its height is the
        // tallest child, resolved against the height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed end to end from x = 0, so in a 1080-wide row two 200 px menu
            // children sit at 1080–1280 and 1280–1480, out of view until the row scrolls.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Slides the row so that offset pixels of the menu show, kept between 0 and the menu width.
     */
    private void slideTo(int offset) {
        // Clamp example: with menuWidth 400, an offset of -50 becomes 0 and 520 becomes 400.
        scrollTo(Math.max(0, Math.min(offset, menuWidth)), 0);
    }

    private boolean isOpen() {
        // Only an exact scroll of menuWidth counts as open; a partly slid row reads as closed.
        return menuWidth > 0 && getScrollX() == menuWidth;
    }

    private void close() {
        scrollTo(0, 0);
    }

    /**
     * Slides the row under a horizontal drag and, on release, opens it fully when more than half
     * of its menu shows, else closes it. At most one row stays open: touching any other row
     * closes it.
     */
    public static class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Distance in pixels a finger must move sideways before a drag starts.
         */
        private final int touchSlop;
        /**
         * Row under the latest ACTION_DOWN, or null when that point is not on a SwipeItemLayout.
         */
        private SwipeItemLayout touchedItem;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        /**
         * The row's scroll at touch-down, so a drag that starts on an open row goes on from its
         * open position instead of jumping back to 0.
         */
        private int downOffset;
        private boolean dragging;

        public SwipeTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    touchedItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Closing the other open row at touch-down keeps at most one open; touching
                    // the open row itself leaves it open so it can be dragged shut.
                    if (openItem != null && openItem != touchedItem) {
                        openItem.close();
                        openItem = null;
                    }
                    downX = event.getX();
                    downY = event.getY();
                    downOffset = touchedItem == null ? 0 : touchedItem.getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger has moved left, the direction that opens the menu.
                    float dx = downX - event.getX();
                    // A drag is claimed only when the sideways move beats both the slop and the
                    // vertical move: with slop 24, 30 px left and 10 px down starts one, while 30
                    // px left and 40 px down leaves the gesture to the list's scrolling.
                    if (touchedItem != null && !dragging && Math.abs(dx) > touchSlop
                            && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                        dragging = true;
                        // Keeps the RecyclerView's parents from taking over the gesture once it is
                        // a sideways drag.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            // Once this returns true, the rest of the gesture goes to onTouchEvent; until then the
            // RecyclerView handles events as usual.
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // touchedItem is non-null here, since dragging is only set for a row. Example:
                    // down offset 0 and a finger moving from x 900 to 750 gives slideTo(150).
                    touchedItem.slideTo(downOffset + (int) (downX - event.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at half the menu: with menuWidth 400, a scroll of 201 (402 > 400)
                    // opens fully, while 200 (400, not greater) closes.
                    touchedItem.slideTo(touchedItem.getScrollX() * 2 > touchedItem.menuWidth ? touchedItem.menuWidth : 0);
                    // Recorded so that the next touch-down on another row can close this one.
                    openItem = touchedItem.isOpen() ? touchedItem : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
