/*
 * Binds statistic tiles, each with an icon loaded by ImageLoader, a name, a value and a unit. The
 * value is set without formatting, so the text shown is exactly what the item holds.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemDataStatisticsBinding;
import com.brameza.yiyebusiness.model.DataItem;
import com.brameza.yiyebusiness.util.ImageLoader;

public class DataStatisticsAdapter extends BindingAdapter<ItemDataStatisticsBinding, DataItem.DataStatisticsItem> {
    @Override
    protected void bindItem(ItemDataStatisticsBinding binding, int i, DataItem.DataStatisticsItem value) {
        ImageLoader.load(context, binding.ivImg, value.getImage());
        binding.tvTitle.setText(value.getName());
        binding.tvNumber.setText(value.getValue());
        binding.tvCompany.setText(value.getUnit());
    }
}
