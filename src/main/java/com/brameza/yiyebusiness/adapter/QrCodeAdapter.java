/*
 * Binds QR code rows: loads the code image from the item's file path, sets its name, and shows the
 * last update time after a fixed label.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemQrCodeBinding;
import com.brameza.yiyebusiness.model.PageResult2;
import com.brameza.yiyebusiness.util.ImageLoader;

public class QrCodeAdapter extends BindingAdapter<ItemQrCodeBinding, PageResult2.PageItem> {
    @Override
    protected void bindItem(ItemQrCodeBinding binding, int i, PageResult2.PageItem value) {
        ImageLoader.load(context, binding.ivQrcode, value.getQ_file_path());
        binding.tvTitle.setText(value.getQ_name());
        binding.tvTime.setText(String.format("最新更新时间：%s", value.getC_update_time()));
        value.getQ_type();
    }
}
