/*
 * Draws the banner's page dots in a row: every dot in the normal color, then the current one again
 * on top in the app's main color at the selected width. onMeasure sizes the view and sets center,
 * which onDraw uses for the first dot's x and every dot's y. With one dot or none, both methods
 * stop early.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.util.AppUtils;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIndicator extends BaseIndicator {
    private float normalRadius;
    private float selectedRadius;
    private float center;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        normalRadius = config.getNormalWidth() / 2.0F;
        selectedRadius = config.getSelectedWidth() / 2.0F;
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        // draw normal
        mPaint.setColor(config.getNormalColor());
        for (int i = 0; i < indicatorSize; i++) {
            // Dot i sits at center plus i steps of normal width plus space, giving x values 7, 25
            // and 43 in the onMeasure example.
            canvas.drawCircle(center + (config.getNormalWidth() + config.getIndicatorSpace()) * i, center, normalRadius, mPaint);
        }
        // draw selected
        mPaint.setColor(AppUtils.getColor(R.color.main_color));
        canvas.drawCircle(center + (config.getNormalWidth() + config.getIndicatorSpace()) * config.getCurrentPosition(), center, selectedRadius, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        normalRadius = config.getNormalWidth() / 2.0F;
        selectedRadius = config.getSelectedWidth() / 2.0F;
        center = Math.max(selectedRadius, normalRadius);
        // Width covers every gap, the span from the first center to the last, and a radius at each
        // end. For example, 3 dots with normal width 10, selected width 14 and space 8 give center
        // 7, so the width is 2*8 + (2*5 + 7)*2 = 50 and the height is 14.
        float mWidth = (indicatorSize - 1) * config.getIndicatorSpace() + ((indicatorSize - 1) * normalRadius + center) * 2;
        float mHeight = 2 * center;

        setMeasuredDimension((int) mWidth, (int) mHeight);
    }
}
