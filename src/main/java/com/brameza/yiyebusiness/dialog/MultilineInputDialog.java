/*
 * Multi-line text prompt whose title, hint and listener are set by chained setters before showing
 * and read in initViews. The confirm button rejects input that is empty after trimming by shaking
 * the field. Otherwise it closes the dialog and passes the trimmed text to the listener.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogMultilineInputBinding;

//通用多行输入弹窗
public class MultilineInputDialog extends BaseDialog<DialogMultilineInputBinding> {

    private String hint;
    private String title;
    private OnMultilineInputListener listener;

    public MultilineInputDialog(Context context) {
        super(context);
    }

    public static MultilineInputDialog create(Context context) {
        return new MultilineInputDialog(context);
    }

    @Override
    protected void initViews() {
        binding.tvTitle.setText(title);
        // An empty hint falls back to 请输入 followed by the title.
        binding.editText.setHint(TextUtils.isEmpty(hint) ? String.format("请输入%s", title) : hint);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            String inputText = binding.editText.getText().toString().trim();
            // Whitespace-only text trims to empty and is rejected; no length limit applies here.
            if (TextUtils.isEmpty(inputText)) {
                binding.editText.shake();
                return;
            }
            // Dismiss comes before the callback; a null listener just closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onInput(inputText);
            }
        });
    }

    public MultilineInputDialog setListener(OnMultilineInputListener listener) {
        this.listener = listener;
        return this;
    }

    public MultilineInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnMultilineInputListener {
        void onInput(String input);
    }
}
