package com.brameza.yiyebusiness.view.adapter;

import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCouponOrderInfoBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.util.AppUtils;

/**
 * Name/value rows of a coupon order. In the price style the value is an amount, shown with a yen
 * sign, and no row can be copied; otherwise the "订单号" row gets a copy button.
 */
public class OrderInfoAdapter extends BindingAdapter<ItemCouponOrderInfoBinding, Order.OrderProperty> {
    private boolean priceStyle;

    @Override
    protected void bindItem(ItemCouponOrderInfoBinding binding, int position, Order.OrderProperty item) {
        binding.tvName.setText(item.getKeyName());
        binding.tvValue.setText(priceStyle ? "\u00A5" + item.getKeyValue() : item.getKeyValue());
        binding.tvCopy.setVisibility(!priceStyle && "订单号".equals(item.getKeyName()) ? View.VISIBLE : View.GONE);
        binding.tvCopy.setOnClickListener(v -> AppUtils.copyToClipboard(item.getKeyValue()));
    }

    public void setPriceStyle(boolean priceStyle) {
        this.priceStyle = priceStyle;
    }
}
