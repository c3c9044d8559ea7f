/*
 * Builds a PopupWindow from a Builder's context, content view and two flags. It then offers
 * showing the window below an anchor, dismissing it and access to the underlying window. The
 * window always wraps its content in both width and height. Without a content view, showAsDropDown
 * shows nothing.
 */
package com.brameza.yiyebusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装，通过 Builder 创建
 */
public class PopupHelper {
    private final PopupWindow popupWindow;

    private PopupHelper(Builder builder) {
        popupWindow = new PopupWindow(builder.context);
        popupWindow.setContentView(builder.contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key events, such as back and typing into fields in the content.
        // Both flags default to false in the Builder.
        popupWindow.setFocusable(builder.focusable);
        // Dismissal on an outside touch depends on the window having a background, which the
        // constructor next sets as transparent.
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // 透明背景，内容布局自带背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 显示在anchor下方
     */
    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean outsideTouchable;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Each build creates a new PopupWindow, so one Builder can produce several independent
         * popups.
         */
        public PopupHelper build() {
            return new PopupHelper(this);
        }
    }
}
