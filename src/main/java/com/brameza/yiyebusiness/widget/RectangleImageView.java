/*
 * Image view whose height follows its measured width, 20dp shorter.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brameza.yiyebusiness.util.AppUtils;

public class RectangleImageView extends AppCompatImageView {
    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's measured width and ignores the height spec. For example, width 1080
        // pixels at density 3 gives height 1080 - 60 = 1020.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度比宽度少 20dp
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() - AppUtils.dp2px(20));
    }
}
