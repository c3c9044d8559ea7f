/*
 * Adds a clear icon at the right end of an edit text, shown only while the field has focus and
 * text, which empties the field when tapped, plus a short shake animation. Focus and text changes
 * both route through setClearIcon. onTouchEvent takes the icon's presence to mean it can be
 * tapped.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.brameza.yiyebusiness.R;

public class ClearEditTextView extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = getResources().getDrawable(R.drawable.ic_clear);
        // Fixed 50 by 50 pixel bounds are needed because setCompoundDrawables draws with the
        // bounds already set.
        clearIcon.setBounds(0, 0, 50, 50);
        setClearIcon(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Keeps the left, top and bottom drawables and swaps only the right one.
     */
    private void setClearIcon(boolean visible) {
        Drawable rightIcon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightIcon, getCompoundDrawables()[3]);
    }

    public void shake() {
        // Moves up to 10 pixels right and back, four cycles over 500 ms.
        Animation shakeAnim = new TranslateAnimation(0, 10, 0, 0);
        shakeAnim.setInterpolator(new CycleInterpolator(4));
        shakeAnim.setDuration(500);
        startAnimation(shakeAnim);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            setClearIcon(getText().length() > 0);
        else
            setClearIcon(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        setClearIcon(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A release counts as a tap when x lies within the icon's intrinsic width left of
                // the right padding and y within its intrinsic height around the middle. For
                // example, width 600, padding 20 and a 48 pixel icon give x between 532 and 580.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                boolean touchable2 = event.getY() > ((getHeight() - clearIcon.getIntrinsicHeight()) / 2)
                        && (event.getY() < ((getHeight() + clearIcon.getIntrinsicHeight()) / 2));
                if (touchable && touchable2) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
