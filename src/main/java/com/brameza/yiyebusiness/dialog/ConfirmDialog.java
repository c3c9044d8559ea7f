/*
 * A centered confirm dialog built from chained setters that store a title, a message, two button
 * texts and two click listeners. initViews reads these fields when it builds the views, so the
 * setters only take effect if called before that. Each button shows only when its text is
 * non-empty, runs its listener if one is set, and then dismisses the dialog.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;

/**
 * 描述： 确认对话框
 */
public class ConfirmDialog extends BaseDialog<DialogSureLayoutBinding> {
    private String title;//标题
    private String message;//消息
    private String sureText;//确定文本
    private String cancelText;//取消文本
    private View.OnClickListener sureListener;//确定按钮监听
    private View.OnClickListener cancelListener;//取消按钮监听

    public ConfirmDialog(Context context) {
        super(context);
    }

    public static ConfirmDialog create(Context context) {
        return new ConfirmDialog(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        // An empty or null title falls back to a fixed default heading, so callers may skip
        // setTitle.
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "温馨提示" : title);
        binding.tvText.setText(message);

        binding.tvSure.setText(sureText);
        binding.tvSure.setVisibility(TextUtils.isEmpty(sureText) ? View.GONE : View.VISIBLE);//只有设置sureText之后，确定按钮才显示
        // The listener runs before dismiss, so it still sees the dialog showing; with a null
        // listener the click only closes the dialog.
        binding.tvSure.setOnClickListener(view -> {
            if (sureListener != null) {//如果监听不为空，就执行点击事件
                sureListener.onClick(view);
            }
            dismiss();//关闭弹窗
        });

        binding.tvCancel.setText(cancelText);
        binding.tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        binding.tvCancel.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
            dismiss();
        });
    }

    /**
     * 设置取消文本
     */
    public ConfirmDialog setCancelText(String cancelText) {
        // Passing null clears any listener set earlier through setCancelButton, so when both a
        // label and an action are needed, call setCancelButton last.
        return setCancelButton(cancelText, null);
    }

    /**
     * 设置取消按钮
     *
     * @param cancelText     取消内容
     * @param cancelListener 取消监听
     */
    public ConfirmDialog setCancelButton(String cancelText, View.OnClickListener cancelListener) {
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * 设置确定监听器
     */
    public ConfirmDialog setSureListener(View.OnClickListener sureListener) {
        // Supplies a fixed default label so the sure button becomes visible; with a null or empty
        // label it would stay hidden.
        return setSureButton("确定", sureListener);
    }

    /**
     * 设置确定文本
     */
    public ConfirmDialog setSureText(String sureText) {
        // Like setCancelText, this replaces any earlier sure listener with null.
        return setSureButton(sureText, null);
    }

    /**
     * 设置确定按钮
     *
     * @param sureText     确定文本
     * @param sureListener 确定监听
     */
    public ConfirmDialog setSureButton(String sureText, View.OnClickListener sureListener) {
        this.sureText = sureText;
        this.sureListener = sureListener;
        return this;
    }

    /**
     * 设置消息
     */
    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * 设置标题
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
