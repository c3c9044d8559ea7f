/*
 * Shows one order-income row: user ID, time, order number, order price and income amount, plus a
 * fixed "营业收入" label. Both money values carry a yen sign and two decimals.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemConsumptionDetailedBinding;
import com.brameza.yiyebusiness.model.PageResult3;

public class ConsumptionDetailAdapter extends BindingAdapter<ItemConsumptionDetailedBinding, PageResult3.OrderIncome> {
    @Override
    protected void bindItem(ItemConsumptionDetailedBinding binding, int position, PageResult3.OrderIncome item) {
        binding.tvUserId.setText("用户ID " + item.getUId());
        binding.tvTime.setText(item.getC_create_time());
        binding.tvOrderNum.setText(item.getO_no());
        // For example, a price of 12.5 appears as ¥12.50.
        binding.tvOrderPrice.setText("¥" + String.format("%.2f", item.getO_price()));
        binding.tvConsumptionMoney.setText("¥" + String.format("%.2f", item.getWorkImcome()));
        binding.tvConsumption.setText("营业收入");
    }
}
