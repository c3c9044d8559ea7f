/*
 * Gives a card its own radius per corner by clipping the canvas to a rounded path before the card
 * draws. The constructor turns off the card's own radius and reads the four corner sizes from XML
 * attributes, with 0 as default. It then sets a blank ColorDrawable background in place of the
 * card's own.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.brameza.yiyebusiness.R;

public class RadiusCardView extends CardView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.cardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRadius(0);// 默认半径失效
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        topLeftRadius = ta.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0);
        topRightRadius = ta.getDimension(R.styleable.RadiusCardView_topRightRadius, 0);
        bottomRightRadius = ta.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0);
        bottomLeftRadius = ta.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0);
        ta.recycle();
        ColorDrawable color = new ColorDrawable();
        setBackground(color);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        this.getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Radii come as x and y pairs in the order top-left, top-right, bottom-right, bottom-left;
        // each corner is circular, with equal x and y.
        float[] radus = new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius};
        // Clips to the drawing rect, which includes scroll offsets, intersected with any clip
        // already set.
        path.addRoundRect(rectF, radus, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
