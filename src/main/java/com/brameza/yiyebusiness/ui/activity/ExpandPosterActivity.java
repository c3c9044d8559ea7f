/*
 * Loads a promotion poster for a shop through request 85, shows the agent name, award name and
 * amount, and lets the user share an image of the page. initData sends the shop id read from the
 * intent in initView. onSuccess fills the views and schedules a screenshot of the scroll view 500
 * ms later. The share button reuses that bitmap, or captures it immediately if it is still
 * missing.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.PosterDetail;
import com.brameza.yiyebusiness.databinding.ActivityExpandPosterBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.StatusBarUtil;
import com.brameza.yiyebusiness.util.ThreadUtils;

import java.util.HashMap;

public class ExpandPosterActivity extends BaseActivity<ActivityExpandPosterBinding> implements ResponseListener {
    //分享喜报
    private Bitmap posterBitmap;

    private String shopId;

    @Override
    protected void initData() {
        showLoading();
        //获取推广喜报信息
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_s_id", shopId);
        presenter.requestMap(85, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        setRightText("分享", v -> {
            if (posterBitmap == null) {
                // Captures right away when the delayed snapshot has not been taken yet, e.g. when
                // share is tapped just after the data loads.
                posterBitmap = AppUtils.captureView(contentBinding.scrollView);
            }
            ShareDialog dialog = ShareDialog.create(activity);
            dialog.setBitmap(posterBitmap);
            dialog.show();
        });
    }

    @Override
    public <T> void onSuccess(int url, T data) {
        switch (url) {
            case 85:
                PosterDetail posterDetail = (PosterDetail) data;
                contentBinding.tvName.setText(posterDetail.getAgentName());
                // The award name is prefixed with "获得", so a missing name still shows the prefix.
                contentBinding.tvTypeName.setText("获得" + posterDetail.getHbName());
                // The amount is shown with two decimals, e.g. 12.5 becomes "12.50".
                contentBinding.tvMoney.setText(String.format("%.2f", posterDetail.getRedBag()));

                // Waits 500 ms so the new text is laid out before the page is drawn into the
                // bitmap.
                ThreadUtils.postDelayed(() -> posterBitmap = AppUtils.captureView(contentBinding.scrollView), 500L);
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("喜报");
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
