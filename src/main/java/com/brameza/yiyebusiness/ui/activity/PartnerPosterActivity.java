/*
 * Fetches a shop's poster details with request 86, shows the subject name and its level, and
 * offers the rendered page as an image through a share dialog. posterBitmap is filled by a capture
 * half a second after the text is set. If share is tapped first, the button takes the capture
 * itself. The loading indicator is shown per request and hidden by onComplete or onError.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.bean.PosterDetail;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityPartnerPosterBinding;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;

import java.util.HashMap;

public class PartnerPosterActivity extends BaseActivity<ActivityPartnerPosterBinding> implements ResponseListener {

    /**
     * levelTemplate is HTML with one %s for the level, and the &nbsp; padding widens the underline
     * around it.
     */
    private String shopId, levelTemplate = "成为<u><b>&nbsp;&nbsp;%s&nbsp;&nbsp;</b></u>合作商";
    /**
     * Cached image of the scroll view. It is null until the first capture and is replaced after
     * each later successful load.
     */
    private Bitmap posterBitmap;

    @Override
    protected void initData() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.requestMap(86, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        setRightText("分享", v -> {
            // A tap before the delayed capture captures the page now, which may not show the
            // fetched name and level yet.
            if (posterBitmap == null) {
                posterBitmap = AppUtils.captureView(contentBinding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(activity);
            dialog.setBitmap(posterBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 86) {
            PosterDetail data = (PosterDetail) response;
            // The subject name is plain text; only the level goes through the HTML template.
            contentBinding.tvName.setText(data.getSubjectName());
            contentBinding.tvLevel.setText(Html.fromHtml(String.format(levelTemplate, data.getLevel())));
            // capture the page after the new text has been laid out
            ThreadUtils.postDelayed(() -> posterBitmap = AppUtils.captureView(contentBinding.scrollView), 500);
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("喜报");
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
