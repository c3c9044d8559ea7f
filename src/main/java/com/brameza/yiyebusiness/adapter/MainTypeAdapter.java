/*
 * Binds each MainTypeItem to a row, passing getImg to setImageResource as a drawable resource id
 * and showing getTitle as text.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemMainTypeBinding;
import com.brameza.yiyebusiness.model.MainTypeItem;

public class MainTypeAdapter extends BindingAdapter<ItemMainTypeBinding, MainTypeItem> {

    @Override
    protected void bindItem(ItemMainTypeBinding binding, int position, MainTypeItem item) {
        binding.ivImg.setImageResource(item.getImg());
        binding.tvTitle.setText(item.getTitle());
    }
}
