/*
 * Loading dialog showing a message line, built with its own style, centered, sized to its content,
 * with no background dim and a fade animation.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogLoadingBinding;

//通用加载弹窗
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    @Override
    protected void initViews() {
        // Only outside touches are blocked here; the Back key is governed separately by the
        // dialog's cancelable setting.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0.0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.DialogAnim_Alpha);
        binding.tvText.setText(message);
    }

    /**
     * Updates the visible text at once when the binding exists; otherwise it only stores the
     * message for initViews to apply.
     */
    public LoadingDialog setMessage(String message) {
        this.message = message;
        if (binding != null) {
            binding.tvText.setText(message);
        }
        return this;
    }
}
