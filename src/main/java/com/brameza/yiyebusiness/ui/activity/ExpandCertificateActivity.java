/*
 * Loads a shop's authorization certificate through request 83, fills in the certificate text, and
 * lets the user share an image of the page. initData sends the shop id that initView reads from
 * the intent. onSuccess formats the fields into the views and schedules a screenshot of the scroll
 * view 500 ms later. The share button reuses that screenshot, or captures one on the spot if none
 * exists yet.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CertificateBean;
import com.brameza.yiyebusiness.databinding.ActivityExpandCertificateBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.StatusBarUtil;
import com.brameza.yiyebusiness.util.ThreadUtils;

import java.util.HashMap;

public class ExpandCertificateActivity extends BaseActivity<ActivityExpandCertificateBinding> implements ResponseListener {
    /**
     * The three %s slots are filled in order with agent name, city name and level name; each is
     * bold and underlined with non-breaking-space padding and is rendered through Html.fromHtml.
     */
    private String nameFormat = "&nbsp;&nbsp;&nbsp;&nbsp;兹授权：<u><b>&nbsp;%s&nbsp;</b></u>" +
            "为本公司在<u><b>&nbsp;%s&nbsp;</b></u>区域市场推广业务的" +
            "<u><b>&nbsp;%s&nbsp;</b></u>。";
    private String noFormat = "授权编号：<b>%s</b>";
    private String endTimeFormat = "授权截止日期：%s";

    /**
     * Once captured, the same bitmap is handed to every share dialog.
     */
    private Bitmap shareBitmap;
    private String shopId;

    @Override
    protected void initData() {
        showLoading();
        //获取授权书详情
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.requestMap(83, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        setRightText("分享", v -> {
            if (shareBitmap == null) {
                // Falls back to capturing now when no snapshot exists yet, e.g. when share is
                // tapped within 500 ms of the data arriving.
                shareBitmap = AppUtils.captureView(contentBinding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(activity);
            dialog.setBitmap(shareBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onSuccess(int url, T data) {
        switch (url) {
            case 83:
                CertificateBean certificate = (CertificateBean) data;
                contentBinding.tvName.setText(Html.fromHtml(String.format(nameFormat, certificate.getAgentName(), certificate.getCityName(), certificate.getLevelName())));
                contentBinding.tvNo.setText(Html.fromHtml(String.format(noFormat, certificate.getDistrictCode())));
                // The end date is plain formatted text, so unlike the name and number lines it is
                // not passed through Html.fromHtml.
                contentBinding.tvEndTime.setText(String.format(endTimeFormat, certificate.getValidEndTime()));
                contentBinding.tvTime.setText(certificate.getValidStartTime());

                // Captures after 500 ms so the newly set text has time to lay out and appears in
                // the shared image.
                ThreadUtils.postDelayed(() -> shareBitmap = AppUtils.captureView(contentBinding.scrollView), 500L);
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("授权书");
        StatusBarUtil.setLightMode(activity, true);

        shopId = getIntent().getStringExtra("shop_id");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int url, Throwable throwable) {
        showLoadResult(false);
    }
}
