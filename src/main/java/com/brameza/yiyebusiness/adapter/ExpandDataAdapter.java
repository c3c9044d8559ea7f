/*
 * Lists users with their gold amount after the "联盟金 " label, formatted to two decimals, so 3
 * appears as 3.00.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemExpandDataBinding;
import com.brameza.yiyebusiness.model.GoldStats;

public class ExpandDataAdapter extends BindingAdapter<ItemExpandDataBinding, GoldStats.GoldUser> {
    @Override
    protected void bindItem(ItemExpandDataBinding binding, int position, GoldStats.GoldUser item) {
        binding.tvName.setText(item.getNickname());
        binding.tvPrice.setText("联盟金 " + String.format("%.2f", item.getGold()));
    }
}
