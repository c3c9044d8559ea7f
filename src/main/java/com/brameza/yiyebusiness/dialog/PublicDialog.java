/*
 * General confirm dialog with a main button, an optional message, an optional extra button and a
 * cancel button. It is configured by chained setters before showing, and initViews applies them.
 * The main and extra buttons call their listener and then close; cancel only closes.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogPublicBinding;
import com.brameza.yiyebusiness.util.AppUtils;

//通用弹窗
public class PublicDialog extends BaseDialog<DialogPublicBinding> {
    private String sureText;
    private View.OnClickListener sureListener;
    private String message;
    private String btnText;
    private View.OnClickListener btnListener;
    /**
     * Replaces the cancel label when non-empty; otherwise the layout's own text stays.
     */
    private String cancelText;
    /**
     * Set only by setRedSureButton and never cleared, so the main button stays red for this
     * instance.
     */
    private boolean sureRed;

    public PublicDialog(Context context) {
        super(context, R.style.BaseDialogCenter);
    }

    public static PublicDialog create(Context context) {
        return new PublicDialog(context);
    }

    @Override
    protected void initViews() {
        binding.tvSure.setText(sureText);
        if (sureRed) {
            binding.tvSure.setTextColor(AppUtils.getColor(R.color.red));
        }
        // sureListener is called without a null check, so setSureButton or setRedSureButton must
        // be called before the button can be tapped.
        binding.tvSure.setOnClickListener(v -> {
            sureListener.onClick(v);
            dismiss();
        });

        // The message text and its divider are shown only for a non-empty message.
        if (!TextUtils.isEmpty(message)) {
            binding.tvHint.setText(message);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }

        // The extra button and its divider appear only with non-empty text; its listener is then
        // required because it is called unchecked.
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.tvBtn.setText(btnText);
            binding.tvBtn.setOnClickListener(v -> {
                btnListener.onClick(v);
                dismiss();
            });
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }

        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public PublicDialog setSureButton(String text, View.OnClickListener listener) {
        sureText = text;
        sureListener = listener;
        return this;
    }

    public PublicDialog setBtnButton(String text, View.OnClickListener listener) {
        btnText = text;
        btnListener = listener;
        return this;
    }

    public PublicDialog setMessage(String message) {
        this.message = message;
        return this;
    }
    
    /**
     * Sets the red flag before delegating, so the color is applied when initViews runs.
     */
    public PublicDialog setRedSureButton(String text, View.OnClickListener listener) {
        sureRed = true;
        setSureButton(text, listener);
        return this;
    }
}
