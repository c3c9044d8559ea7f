package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CertificateBean;
import com.brameza.yiyebusiness.databinding.ActivityExpandCertificateBinding;
import com.brameza.yiyebusiness.http.mvp.presenter.Presenter;
import com.brameza.yiyebusiness.http.mvp.presenter.PresenterFactory;
import com.brameza.yiyebusiness.http.mvp.view.MvpView;
import com.brameza.yiyebusiness.utils.AppUtils;
import com.brameza.yiyebusiness.utils.DelayUtils;
import com.brameza.yiyebusiness.widget.dialog.ShareDialog;

import java.util.HashMap;

/**
 * Shows the agent's authorization certificate and shares it as an image of the scroll view.
 */
public class ExpandCertificateActivity extends BaseActivity<ActivityExpandCertificateBinding> implements MvpView {
    /**
     * Rendered with Html.fromHtml. The three %s are filled in order with the agent name, the city
     * name and the level name.
     */
    private String nameFormat = "&nbsp;&nbsp;&nbsp;&nbsp;兹授权：<u><b>&nbsp;%s&nbsp;</b></u>" +
            "为本公司在<u><b>&nbsp;%s&nbsp;</b></u>区域市场推广业务的" +
            "<u><b>&nbsp;%s&nbsp;</b></u>。";
    private String noFormat = "授权编号：<b>%s</b>";
    private String endTimeFormat = "授权截止日期：%s";

    private Bitmap shareBitmap;
    private String shopId;

    @Override
    protected void loadData() {
        showProgress();
        //获取授权书详情
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", AppSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.request(83, params);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void setListeners() {
        setRightText("分享", v -> {
            // Captures the view now if the delayed capture after loading has not run yet.
            if (shareBitmap == null) {
                shareBitmap = AppUtils.viewToBitmap(binding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(context);
            dialog.setShareBitmap(shareBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onRequestSucceeded(int url, T data) {
        switch (url) {
            case 83:
                CertificateBean certificate = (CertificateBean) data;
                binding.tvName.setText(Html.fromHtml(String.format(nameFormat, certificate.getAgentName(), certificate.getCityName(), certificate.getLevelName())));
                binding.tvNo.setText(Html.fromHtml(String.format(noFormat, certificate.getDistrictCode())));
                binding.tvEndTime.setText(String.format(endTimeFormat, certificate.getValidEndTime()));
                binding.tvTime.setText(certificate.getValidStartTime());

                // Delayed so the new text is laid out before the scroll view is drawn into the
                // bitmap.
                DelayUtils.postDelayed(() -> shareBitmap = AppUtils.viewToBitmap(binding.scrollView), 500L);
                break;
        }
    }

    @Override
    protected void initView() {
        setBackVisible(true);
        setTitleText("授权书");
        setStatusBarLight(true);

        shopId = getIntent().getStringExtra("shop_id");
    }

    @Override
    public void onRequestFinished() {
        dismissLoading();
    }

    @Override
    public void onRequestFailed(int url, Throwable throwable) {
        showErrorState(false);
    }
}
