package com.brameza.yiyebusiness.view.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCouponIncomeBinding;
import com.brameza.yiyebusiness.model.PageResult3;

/**
 * Coupon income rows of CouponIncomeActivity: who paid, when, the price paid and the shop's
 * income from it.
 */
public class IncomeAdapter extends BindingAdapter<ItemCouponIncomeBinding, PageResult3.OrderIncome> {
    @Override
    protected void bindItem(ItemCouponIncomeBinding binding, int position, PageResult3.OrderIncome item) {
        binding.tvUserId.setText("用户ID " + item.getUId());
        binding.tvTime.setText(item.getC_create_time());
        binding.tvRealPrice.setText("\u00A5" + String.format("%.2f", item.getO_price()));
        binding.tvSubjectPrice.setText("\u00A5" + String.format("%.2f", item.getWorkImcome()));
    }
}
