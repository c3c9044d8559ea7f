/*
 * Shows home menu shortcuts, each with the icon and title from its MenuItem. getImg must return a
 * drawable resource id, since it is passed to setImageResource.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemHomeClickBinding;
import com.brameza.yiyebusiness.model.MenuItem;

public class HomeClickAdapter extends BindingAdapter<ItemHomeClickBinding, MenuItem> {

    @Override
    protected void bindItem(ItemHomeClickBinding binding, int position, MenuItem item) {
        // 这里可以根据 item 设置图标和标题
        binding.ivImg.setImageResource(item.getImg());
        binding.tvTitle.setText(item.getTitle());
    }
}
