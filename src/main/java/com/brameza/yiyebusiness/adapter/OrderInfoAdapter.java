/*
 * Shows order info rows as a key and a value. Only a row whose key name equals the order-number
 * label gets a visible copy button, which puts that row's value on the clipboard through AppUtils.
 */
package com.brameza.yiyebusiness.adapter;

import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCouponOrderInfoBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.util.AppUtils;

public class OrderInfoAdapter extends BindingAdapter<ItemCouponOrderInfoBinding, Order.OrderProperty> {
    @Override
    protected void bindItem(ItemCouponOrderInfoBinding binding, int i, Order.OrderProperty value) {
        binding.tvName.setText(value.getKeyName());
        binding.tvValue.setText(value.getKeyValue());
        binding.tvCopy.setVisibility(value.getKeyName().equals("订单号") ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but a GONE button cannot be tapped, so only the
        // order-number row copies.
        binding.tvCopy.setOnClickListener(v -> {
            AppUtils.copyToClipboard(value.getKeyValue());
        });
    }
}
