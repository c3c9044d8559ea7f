/*
 * Shows order property rows as a name and a value, with the prefix given to the constructor put
 * before every value. For example, a prefix of "¥" and a value of 5 show as "¥5".
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemLevelInfoBinding;
import com.brameza.yiyebusiness.model.Order;

public class OrderDetailAdapter extends BindingAdapter<ItemLevelInfoBinding, Order.OrderProperty> {
    private String prefix;

    public OrderDetailAdapter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    protected void bindItem(ItemLevelInfoBinding binding, int i, Order.OrderProperty value) {
        binding.tvName.setText(value.getTypeName());
        binding.tvValue.setText(prefix + value.getTypeValue());
    }
}
