/*
 * Shows classification items as a title and a picture. The picture is loaded through ImageLoader's
 * classification-specific method.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemTypeLayoutBinding;
import com.brameza.yiyebusiness.model.ClassificationList;
import com.brameza.yiyebusiness.util.ImageLoader;

public class TypeLayoutAdapter extends BindingAdapter<ItemTypeLayoutBinding, ClassificationList.ClassificationItem> {
    @Override
    protected void bindItem(ItemTypeLayoutBinding binding, int position, ClassificationList.ClassificationItem item) {
        binding.tvTitle.setText(item.getClf_name());
        ImageLoader.loadClassificationImage(context, binding.ivImg, item.getClf_pic());
    }
}
