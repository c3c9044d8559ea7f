/*
 * Fills the shared sure/cancel dialog layout as a centered consent prompt with a fixed title and
 * text. Both buttons dismiss it. The cancel button then calls the listener from
 * setOnDisagreeListener, if one is set, passing the clicked view.
 */
package com.brameza.yiyebusiness.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;

/**
 * First-run consent to the service agreement and privacy policy. It cannot be dismissed by back
 * or an outside tap: "同意" closes it, "不同意" closes it and runs the disagree listener.
 */
public class AgreementDialog extends BaseDialog<DialogSureLayoutBinding> {
    private View.OnClickListener disagreeListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    public static AgreementDialog create(Context context) {
        return new AgreementDialog(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        setCancelable(false);
        binding.tvTitle.setText("用户协议与隐私政策");
        binding.tvText.setText("感谢您的信任！使用前请仔细阅读《商户服务协议》与《隐私政策》，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述内容；点击“不同意”将退出。");
        binding.tvCancel.setText("不同意");
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvCancel.setOnClickListener(v -> {
            // Dismisses before calling the listener, so a listener that ends the screen runs with
            // the dialog already closed.
            dismiss();
            if (disagreeListener != null) {
                disagreeListener.onClick(v);
            }
        });
        binding.tvSure.setText("同意");
        binding.tvSure.setVisibility(View.VISIBLE);
        binding.tvSure.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so it can be chained after create(context); the click reads the field when it
     * happens, so the listener only needs to be set before the tap.
     */
    public AgreementDialog setOnDisagreeListener(View.OnClickListener disagreeListener) {
        this.disagreeListener = disagreeListener;
        return this;
    }
}
