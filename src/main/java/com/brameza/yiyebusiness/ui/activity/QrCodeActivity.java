/*
 * Shows one QR code item passed in the intent and lets the user save it or share it as an image.
 * Both actions capture the llytBg layout into a bitmap, so the image is the layout as drawn on
 * screen, with its title and label, rather than the downloaded file. The title comes from the
 * item's title field, which the list screen fills with the shop name.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityQrCodeBinding;
import com.brameza.yiyebusiness.model.PageResult2;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.dialog.ShareDialog;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    private PageResult2.PageItem qrCode;

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        setRightText("\u4fdd\u5b58\u5230\u672c\u5730", v -> {
            Bitmap qrBitmap = AppUtils.captureView(contentBinding.llytBg);
            AppUtils.saveBitmapToAlbum(activity, qrBitmap);
        });
        contentBinding.tvShare.setOnClickListener(v -> {
            ShareDialog dialog = ShareDialog.create(activity);
            Bitmap bitmap = AppUtils.captureView(contentBinding.llytBg);
            dialog.setBitmap(bitmap);
            dialog.show();
        });
    }

    @Override
    protected void initView() {
        qrCode = (PageResult2.PageItem) getIntent().getSerializableExtra("qrcode_bean");
        getIntent().getStringExtra("shop_level");
        setTopBarVisible(true);
        setTitleText(qrCode.getQ_name());
        contentBinding.tvTitle.setText(qrCode.getTitle());
        // Type 1 hides the top block and shows the second layout, with its own image and the shop
        // name. Any other type uses the first image and a code label.
        if (qrCode.getQ_type() == 1) {
            contentBinding.llytTop.setVisibility(View.GONE);
            contentBinding.llytView.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.ivQrcodeTwo, qrCode.getQ_file_path());
            contentBinding.tvShopName.setText(qrCode.getTitle());
        } else {
            ImageLoader.load(activity, contentBinding.ivQrcode, qrCode.getQ_file_path());
            // The label keeps what follows the first colon: for "scz_tzs_tgm//:8812" that is
            // "8812". With no colon, indexOf returns -1, so the whole content is kept. The prefix
            // test only picks which of two label texts goes in front.
            if (qrCode.getQ_content().startsWith("scz_tzs_tgm//:")) {
                contentBinding.tvShopNo.setText("\u63a8\u5e7f\u7801\uff1a" + qrCode.getQ_content().substring(qrCode.getQ_content().indexOf(":") + 1));
            } else {
                contentBinding.tvShopNo.setText("\u62d3\u5c55\u7801\uff1a" + qrCode.getQ_content().substring(qrCode.getQ_content().indexOf(":") + 1));
            }
        }
    }
}
