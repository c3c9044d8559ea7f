package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.PosterDetail;
import com.brameza.yiyebusiness.databinding.ActivityExpandPosterBinding;
import com.brameza.yiyebusiness.http.mvp.presenter.Presenter;
import com.brameza.yiyebusiness.http.mvp.presenter.PresenterFactory;
import com.brameza.yiyebusiness.http.mvp.view.MvpView;
import com.brameza.yiyebusiness.utils.AppUtils;
import com.brameza.yiyebusiness.utils.DelayUtils;
import com.brameza.yiyebusiness.widget.dialog.ShareDialog;

import java.util.HashMap;

/**
 * Shows the agent's promotion poster and shares it as an image of the scroll view.
 */
public class ExpandPosterActivity extends BaseActivity<ActivityExpandPosterBinding> implements MvpView {
    //分享喜报
    private Bitmap posterBitmap;

    private String shopId;

    @Override
    protected void loadData() {
        showProgress();
        //获取推广喜报信息
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", AppSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.request(85, params);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void setListeners() {
        setRightText("分享", v -> {
            // Captures the view now if the delayed capture after loading has not run yet; a cached
            // bitmap is reused.
            if (posterBitmap == null) {
                posterBitmap = AppUtils.viewToBitmap(binding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(context);
            dialog.setShareBitmap(posterBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onRequestSucceeded(int url, T data) {
        switch (url) {
            case 85:
                PosterDetail posterDetail = (PosterDetail) data;
                binding.tvName.setText(posterDetail.getAgentName());
                binding.tvTypeName.setText("获得" + posterDetail.getHbName());
                // Red packet amount, shown with two decimal places.
                binding.tvMoney.setText(String.format("%.2f", posterDetail.getRedBag()));

                // Delayed so the new text is laid out before the scroll view is drawn into the
                // bitmap.
                DelayUtils.postDelayed(() -> posterBitmap = AppUtils.viewToBitmap(binding.scrollView), 500L);
                break;
        }
    }

    @Override
    protected void initView() {
        setBackVisible(true);
        setTitleText("喜报");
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
