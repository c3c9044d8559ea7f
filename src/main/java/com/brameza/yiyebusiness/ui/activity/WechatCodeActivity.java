/*
 * Displays the image at the sign_url extra, opens a preview of it on tap, and from the top-bar
 * action saves a capture of the screen content to the photo album.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityWechatCodeBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;

/**
 * 扫码入驻
 */
public class WechatCodeActivity extends BaseActivity<ActivityWechatCodeBinding> {
    private String signUrl;

    @Override
    protected void initData() {
        ImageLoader.load(activity, contentBinding.ivImg, signUrl);
    }

    @Override
    protected void initListeners() {
        // The preview uses the same URL as the loaded image.
        contentBinding.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, signUrl));
        setRightText("保存到本地", v -> {
            // The view is captured at save time, once the image has loaded.
            Bitmap qrBitmap = AppUtils.captureView(contentBinding.getRoot());
            AppUtils.saveBitmapToAlbum(activity, qrBitmap);
        });
    }

    @Override
    protected void initView() {
        signUrl = getIntent().getStringExtra("sign_url");

        setTopBarVisible(true);
        setTitleText("扫码入驻");
    }
}
