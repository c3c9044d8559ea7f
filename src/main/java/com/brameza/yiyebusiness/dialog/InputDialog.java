/*
 * Single-line text prompt configured by chained setters (title, hint, input type, length limits,
 * listener) before it is shown. initViews reads those fields, so values set later do not reach the
 * views. The confirm button trims the entry and validates it against the length settings. On
 * failure it shakes the field; otherwise it dismisses and then hands the text to the listener.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogInputBinding;

//通用单行输入弹窗
public class InputDialog extends BaseDialog<DialogInputBinding> {

    private String hint;
    private String title;
    /**
     * 0 means unset and falls back to plain text input.
     */
    private int inputType;
    /**
     * When positive, typing is capped at this value and the trimmed input must match it exactly.
     */
    private int maxLength;
    private OnInputListener listener;
    /**
     * When positive and maxLength is not, typing is capped at this value; on submit it is an upper
     * bound.
     */
    private int minLength;

    public InputDialog(Context context) {
        super(context);
    }

    public static InputDialog create(Context context) {
        return new InputDialog(context);
    }

    @Override
    protected void initViews() {
        binding.tvTitle.setText(title);
        // An empty hint falls back to the title, so the title 手机号 gives the hint 请输入手机号.
        binding.editText.setHint(TextUtils.isEmpty(hint) ? String.format("请输入%s", title) : hint);
        binding.editText.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType);
        // maxLength takes precedence for the filter; with both set, only maxLength caps typing,
        // though both are checked on submit.
        if (maxLength > 0) {
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else if (minLength > 0) {
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(minLength)});
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            String inputText = binding.editText.getText().toString().trim();
            // maxLength 要求长度恰好相等，minLength 要求长度不超过该值
            if (TextUtils.isEmpty(inputText) || (maxLength > 0 && inputText.length() != maxLength)  || (minLength > 0 && inputText.length() > minLength)) {
                binding.editText.shake();
                return;
            }
            // Dismiss runs before the listener, so the listener's work happens after the dialog
            // has closed.
            dismiss();
            if (listener != null) {
                listener.onInput(inputText);
            }
        });
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public InputDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputDialog setMinLength(int minLength) {
        this.minLength = minLength;
        return this;
    }

    public InputDialog setListener(OnInputListener listener) {
        this.listener = listener;
        return this;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnInputListener {
        void onInput(String input);
    }
}
