package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.bean.PosterDetail;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.mvp.common.view.MvpView;
import com.brameza.yiyebusiness.mvp.common.presenter.Presenter;
import com.brameza.yiyebusiness.mvp.common.presenter.PresenterFactory;
import com.brameza.yiyebusiness.databinding.ActivityPartnerPosterBinding;
import com.brameza.yiyebusiness.widget.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.DelayUtils;

import java.util.HashMap;

/**
 * Shows a partner poster with the shop's name and level, and shares a screenshot of it.
 */
public class PartnerPosterActivity extends BaseActivity<ActivityPartnerPosterBinding> implements MvpView {

    /**
     * levelTemplate is HTML with one %s for the level, and the &nbsp; padding widens the underline
     * around it.
     */
    private String shopId, levelTemplate = "成为<u><b>&nbsp;&nbsp;%s&nbsp;&nbsp;</b></u>合作商";
    private Bitmap posterBitmap;

    @Override
    protected void requestData() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", AppSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.request(86, params);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void bindEvents() {
        setRightButton("分享", v -> {
            // If the delayed capture after the response has not run yet, the page is captured as
            // it looks at the moment of the tap.
            if (posterBitmap == null) {
                posterBitmap = AppUtils.captureView(binding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(context);
            dialog.setBitmap(posterBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onRequestResult(int requestCode, T response) {
        // Each response schedules a new capture that replaces the cached bitmap.
        if (requestCode == 86) {
            PosterDetail data = (PosterDetail) response;
            binding.tvName.setText(data.getSubjectName());
            binding.tvLevel.setText(Html.fromHtml(String.format(levelTemplate, data.getLevel())));
            // capture the page after the new text has been laid out
            DelayUtils.postDelayed(() -> posterBitmap = AppUtils.captureView(binding.scrollView), 500);
        }
    }

    @Override
    protected void initView() {
        showBackButton(true);
        setTitle("喜报");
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
