/*
 * Lists alliance members by name with their price value, formatted to two decimals without a
 * currency sign, so 7.456 appears as 7.46.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemUnionDataBinding;
import com.brameza.yiyebusiness.model.AllianceStats;

public class UnionDataAdapter extends BindingAdapter<ItemUnionDataBinding, AllianceStats.AllianceMember> {
    @Override
    protected void bindItem(ItemUnionDataBinding binding, int position, AllianceStats.AllianceMember item) {
        binding.tvTitle.setText(item.getName());
        binding.tvPrice.setText(String.format("%.2f", item.getA_r_price()));
    }
}
