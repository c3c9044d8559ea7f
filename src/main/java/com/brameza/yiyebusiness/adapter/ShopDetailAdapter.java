/*
 * Binds agent info rows as name and value pairs, each set directly into two text views without
 * formatting.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemShopDetailBinding;
import com.brameza.yiyebusiness.model.MerchantInfo2;

public class ShopDetailAdapter extends BindingAdapter<ItemShopDetailBinding, MerchantInfo2.AgentInfo> {
    @Override
    protected void bindItem(ItemShopDetailBinding binding, int i, MerchantInfo2.AgentInfo value) {
        binding.tvName.setText(value.getName());
        binding.tvContent.setText(value.getValue());
    }
}
