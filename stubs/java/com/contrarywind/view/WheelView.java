/*
 * Stand-in for wheelview 4.1.0 (com.contrarywind:wheelview), WheelView: the members this app's
 * callers use only, written from those callers.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of items: the selected item is drawn in the middle between two divider lines, with its
 * neighbours above and below. It is turned by dragging or flinging, and comes to rest on an item.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final int SETTLE_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float textSize;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6F;
    /** The item at the middle, in items (fractional while turning). */
    private float position;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                position = clamp(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int count = getItemsCount();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * itemHeight());
                scroller.fling(0, Math.round(position * itemHeight()), 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * @param size in dp
     */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            textSize = getContext().getResources().getDisplayMetrics().density * size;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0F, Math.min(4.0F, lineSpacingMultiplier));
            requestLayout();
            invalidate();
        }
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        position = currentItem;
        invalidate();
    }

    /**
     * The selected index, within 0 .. item count - 1.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private float clamp(float value) {
        int count = getItemsCount();
        if (cyclic || count == 0) {
            return value;
        }
        return Math.max(0, Math.min(count - 1, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, paint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        float centerX = getWidth() / 2F;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        float baselineOffset = -(paint.ascent() + paint.descent()) / 2;
        int base = (int) Math.floor(position);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + (index - position) * itemHeight;
            float distance = Math.abs(y - centerY);
            paint.setColor(distance < itemHeight / 2 ? textColorCenter : textColorOut);
            // Items further from the middle are drawn fainter.
            paint.setAlpha((int) (255 * Math.max(0.2F, 1 - distance / (centerY + itemHeight))));
            canvas.drawText(String.valueOf(adapter.getItem(Math.floorMod(index, count))), centerX, y + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / itemHeight());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Turns the wheel the rest of the way onto the nearest item, then reports that item.
     */
    private void settle() {
        float itemHeight = itemHeight();
        int target = Math.round(position);
        float offset = (target - position) * itemHeight;
        if (Math.abs(offset) >= 1) {
            int from = Math.round(position * itemHeight);
            scroller.startScroll(0, from, 0, Math.round(target * itemHeight) - from, SETTLE_DURATION);
            postInvalidateOnAnimation();
            return;
        }
        int count = getItemsCount();
        position = cyclic && count > 0 ? Math.floorMod(target, count) : target;
        invalidate();
        if (onItemSelectedListener != null && count > 0) {
            // The listener is called at once here, as soon as the wheel is at rest, while the
            // library's WheelView posts this call to run after a short delay.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
