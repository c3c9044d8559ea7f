/*
 * Stand-in for ScrollLayout 1.0.2 (com.yinglan.scrolllayout), ScrollLayout: the members this
 * app's callers use only, written from those callers. Its offsets (no layout attributes here)
 * are: open at the top of the layout, closed at half its height. onChildScroll(int) is the
 * stand-in's own (ContentRecyclerView reports its scrolling through it).
 */
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.yinglan.scrolllayout.content.ContentRecyclerView;

/**
 * A bottom sheet: its content is dragged (or flung) between the open and the closed offset and
 * settles at one of them.
 */
public class ScrollLayout extends FrameLayout {

    /**
     * Where the sheet rests.
     */
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    /**
     * Told how far the sheet is, where it came to rest, and how far its list has scrolled.
     */
    public interface OnScrollChangedListener {

        /**
         * @param currentProgress 0 when open, 1 when closed
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private static final int SETTLE_DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollChangedListener listener;
    /** Distance of the content's top from the layout's top: open, closed. */
    private int minOffset;
    private int maxOffset;
    private Status status = Status.OPENED;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the sheet at its open offset at once.
     */
    public void setToOpen() {
        scroller.abortAnimation();
        scrollTo(0, -minOffset);
    }

    /**
     * Passes the list's scroll to the listener.
     */
    public void onChildScroll(int top) {
        if (listener != null) {
            listener.onChildScroll(top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        minOffset = 0;
        maxOffset = h / 2;
        int y = status == Status.CLOSED ? -maxOffset : -minOffset;
        if (getScrollY() != y) {
            scrollTo(0, y);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        if (maxOffset == minOffset) {
            return;
        }
        if (listener != null) {
            listener.onScrollProgressChanged((float) (-y - minOffset) / (maxOffset - minOffset));
        }
        Status reached = y == -minOffset ? Status.OPENED : y == -maxOffset ? Status.CLOSED : null;
        if (reached != null && reached != status) {
            status = reached;
            if (listener != null) {
                listener.onScrollFinished(reached);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // Open and pulled up, or pulled down while the list can still scroll up: the list's.
                    boolean listScrolls = status == Status.OPENED
                            && (dy < 0 || canChildScrollUp(this));
                    if (!listScrolls) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getY() < -getScrollY()) {
            // Above the content: for the views behind the sheet.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollY() - (event.getY() - lastY));
                lastY = event.getY();
                scrollTo(0, Math.max(-maxOffset, Math.min(-minOffset, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                boolean close;
                if (Math.abs(velocity) > minFlingVelocity) {
                    close = velocity > 0;
                } else {
                    close = -getScrollY() > (minOffset + maxOffset) / 2;
                }
                int end = close ? -maxOffset : -minOffset;
                scroller.startScroll(0, getScrollY(), 0, end - getScrollY(), SETTLE_DURATION);
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    /**
     * Whether the sheet's list (its first ContentRecyclerView) is scrolled away from its top.
     */
    private static boolean canChildScrollUp(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ContentRecyclerView) {
                return child.canScrollVertically(-1);
            }
            if (child instanceof ViewGroup && canChildScrollUp((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }
}
