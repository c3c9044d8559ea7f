/*
 * Fetches a shop's certificate details with request 84, fills the certificate text from formatted
 * templates, and offers the rendered page as an image through a share dialog. certificateBitmap is
 * shared by two paths. The success path captures the scroll view half a second after filling the
 * text. The share button reuses that image, or takes one itself if none exists yet. The loading
 * indicator is shown for each request and hidden by onComplete or onError.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.bean.CertificateDetail;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityPartnerCertificateBinding;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;

import java.util.HashMap;

public class PartnerCertificateActivity extends BaseActivity<ActivityPartnerCertificateBinding> implements ResponseListener {

    private String shopId;
    /**
     * The first four templates are HTML for Html.fromHtml, each with one %s, and the &nbsp;
     * padding widens the underline around the value. expireTemplate is set as plain text.
     */
    private String authorizationTemplate = "兹授权：<u><b>&nbsp;&nbsp;%s&nbsp;&nbsp;</b></u>",
            unifiedCodeTemplate = "(统一社会信用代码：<u><b>&nbsp;%s&nbsp;</b></u>)",
            partnerTemplate = "为本公司<u><b>&nbsp;&nbsp;%s&nbsp;&nbsp;</b></u>合作商。愿精诚合作，互利共赢。",
            authNoTemplate = "授权编号：<b>%s</b>",
            expireTemplate = "授权截止日期：%s";
    /**
     * Cached image of the scroll view. It is null until the first capture and is replaced after
     * each later successful load.
     */
    private Bitmap certificateBitmap;

    @Override
    protected void initData() {
        // Loading is shown per request and is hidden again by onComplete or onError.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.requestMap(84, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        setRightText("分享", v -> {
            // If share is tapped before the delayed capture has run, the page is captured now,
            // possibly before the certificate text has been filled in.
            if (certificateBitmap == null) {
                certificateBitmap = AppUtils.captureView(contentBinding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(activity);
            dialog.setBitmap(certificateBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 84) {
            CertificateDetail data = (CertificateDetail) response;
            // Each value is inserted into its template before Html.fromHtml parses it, so the
            // underline and bold wrap the server value.
            contentBinding.tvName.setText(Html.fromHtml(String.format(authorizationTemplate, data.getPapersBusinessName())));
            contentBinding.tvShopCode.setText(Html.fromHtml(String.format(unifiedCodeTemplate, data.getPapersUnifiedSocialCreditCode())));
            contentBinding.tvText.setText(Html.fromHtml(String.format(partnerTemplate, data.getLevelName())));
            contentBinding.tvNo.setText(Html.fromHtml(String.format(authNoTemplate, data.getDistrictCode())));
            // The expiry line is set as plain text, and the start time is shown with no template
            // at all.
            contentBinding.tvEndTime.setText(String.format(expireTemplate, data.getValidEndTime()));
            contentBinding.tvTime.setText(data.getValidStartTime());
            // capture the page after the new text has been laid out
            ThreadUtils.postDelayed(() -> certificateBitmap = AppUtils.captureView(contentBinding.scrollView), 500);
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("授权书");
        // Makes the top bar's right text visible; setRightText in initListeners gives it the 分享
        // label and the share action.
        binding.tvRight.setVisibility(View.VISIBLE);
        shopId = getIntent().getStringExtra("shop_id");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        dismissLoading();
    }
}
