/*
 * Shows the settlement-agreement dialog. It has a paragraph in which each policy title, appearing
 * twice, is a colored tappable link that opens the matching web page, plus a next button.
 * initViews builds the linked text and wires the button. A caller may attach a confirm callback
 * through the chained setter before showing; the button runs that callback and then closes the
 * dialog.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogApplyResidenceBinding;
import com.brameza.yiyebusiness.util.AppUtils;

//入驻协议弹窗
public class ApplyResidenceDialog extends BaseDialog<DialogApplyResidenceBinding> {

    /**
     * Optional callback run by the next button; it may stay null.
     */
    private View.OnClickListener onConfirmListener;

    public ApplyResidenceDialog(Context context) {
        super(context);
    }

    public static ApplyResidenceDialog create(Context context) {
        return new ApplyResidenceDialog(context);
    }

    /**
     * Spans are placed by fixed character offsets with exclusive ends, so any edit to the content
     * string must recompute all four ranges. For example, 《隐私政策》 starts at index 33 and is six
     * characters long, giving 33 to 39, and 《商家服务协议》 runs from 40 to 48.
     */
    private void setupAgreement() {
        String content = "6、入驻用户在使用示例商户宝平台服务之前，均应仔细阅读示例网站关于《隐私政策》和《商家服务协议》的相关内容，一旦使用示例商户宝平台服务，即被视为对《隐私政策》和《商家服务协议》全部内容的认可和接受。";
        SpannableString spannableString = new SpannableString(content);
        // 下标对应文本中《隐私政策》《商家服务协议》出现的位置
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("《隐私政策》","https://www.merchant.example/#/privacyxy");
            }

            // Overriding without calling super replaces the default link look, so the text takes
            // the key color and is not underlined.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.key_color));
            }
        }, 33, 39, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("《商家服务协议》","https://www.merchant.example/#/userxy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.key_color));
            }
        }, 40, 48, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("《隐私政策》","https://www.merchant.example/#/privacyxy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.key_color));
            }
        }, 73, 79, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("《商家服务协议》","https://www.merchant.example/#/userxy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor(R.color.key_color));
            }
        }, 80, 88, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpans, so the
        // links would not respond.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // A transparent highlight keeps the tapped span from being tinted while it is pressed.
        binding.tvAgreement.setHighlightColor(AppUtils.getColor(R.color.transparent));
        binding.tvAgreement.setText(spannableString);
    }


    @Override
    protected void initViews() {
        setupAgreement();
        // The callback, if set, runs before dismiss; with no callback the button only closes the
        // dialog.
        binding.tvNext.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
            dismiss();
        });
    }

    public ApplyResidenceDialog setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
