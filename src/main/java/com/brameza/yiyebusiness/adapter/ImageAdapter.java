/*
 * Shows a list of image strings and, on a tap, opens a preview of the whole list starting at the
 * tapped image.
 */
package com.brameza.yiyebusiness.adapter;

import android.app.Activity;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemImgBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;

public class ImageAdapter extends BindingAdapter<ItemImgBinding, String> {

    @Override
    protected void bindItem(ItemImgBinding binding, int position, String item) {
        ImageLoader.loadImage(context, binding.ivImg, item);
        binding.ivImg.setOnClickListener(v -> {
            // The adapter's context must be an Activity, because it is cast here before the
            // preview opens.
            AppUtils.previewImages((Activity) context, items, position);
        });
    }
}
