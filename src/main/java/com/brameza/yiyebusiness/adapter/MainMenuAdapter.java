/*
 * Lists service records tagged "拓展商" or "合作商" according to isExpand, and that flag also decides
 * which fields fill the row.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemMainMenuBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.util.ImageLoader;

public class MainMenuAdapter extends BindingAdapter<ItemMainMenuBinding, ServiceRecord> {
    @Override
    protected void bindItem(ItemMainMenuBinding binding, int position, ServiceRecord item) {
        binding.tvTag.setText(item.isExpand() ? "拓展商" : "合作商");
        // Expander rows take name and picture from the user fields. Partner rows use the shop name
        // and pass the shop audit picture value to ImageLoader as it is.
        if (item.isExpand()) {
            binding.tvName.setText(item.getU_ali_name());
            ImageLoader.loadImage(context, binding.ivImg, item.getU_pic());
        } else {
            binding.tvName.setText(item.getS_name());
            ImageLoader.loadImage(context, binding.ivImg, item.getS_audit_pics());
        }
    }
}
