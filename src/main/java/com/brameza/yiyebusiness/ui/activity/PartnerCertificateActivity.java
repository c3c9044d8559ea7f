package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.bean.CertificateDetail;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.mvp.common.view.MvpView;
import com.brameza.yiyebusiness.mvp.common.presenter.Presenter;
import com.brameza.yiyebusiness.mvp.common.presenter.PresenterFactory;
import com.brameza.yiyebusiness.databinding.ActivityPartnerCertificateBinding;
import com.brameza.yiyebusiness.widget.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.DelayUtils;

import java.util.HashMap;

/**
 * Renders a partner authorization certificate for one shop and shares a screenshot of it.
 */
public class PartnerCertificateActivity extends BaseActivity<ActivityPartnerCertificateBinding> implements MvpView {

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
    private Bitmap certificateBitmap;

    @Override
    protected void requestData() {
        // Loading is shown per request and is hidden again by onRequestFinished or onRequestError.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", AppSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.request(84, params);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void bindEvents() {
        setRightButton("分享", v -> {
            // If the delayed capture has not run yet, the page is captured as it looks at the
            // moment of the tap.
            if (certificateBitmap == null) {
                certificateBitmap = AppUtils.captureView(binding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(context);
            dialog.setBitmap(certificateBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onRequestResult(int requestCode, T response) {
        // Every response schedules a new capture that replaces the cached bitmap, so sharing uses
        // the latest one.
        if (requestCode == 84) {
            CertificateDetail data = (CertificateDetail) response;
            binding.tvName.setText(Html.fromHtml(String.format(authorizationTemplate, data.getPapersBusinessName())));
            binding.tvShopCode.setText(Html.fromHtml(String.format(unifiedCodeTemplate, data.getPapersUnifiedSocialCreditCode())));
            binding.tvText.setText(Html.fromHtml(String.format(partnerTemplate, data.getLevelName())));
            binding.tvNo.setText(Html.fromHtml(String.format(authNoTemplate, data.getDistrictCode())));
            binding.tvEndTime.setText(String.format(expireTemplate, data.getValidEndTime()));
            binding.tvTime.setText(data.getValidStartTime());
            // capture the page after the new text has been laid out
            DelayUtils.postDelayed(() -> certificateBitmap = AppUtils.captureView(binding.scrollView), 500);
        }
    }

    @Override
    protected void initView() {
        showBackButton(true);
        setTitle("授权书");
        setRightVisible(true);
        shopId = getIntent().getStringExtra("shop_id");
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void onRequestError(int requestCode, Throwable e) {
        setLoadingVisible(false);
    }
}
