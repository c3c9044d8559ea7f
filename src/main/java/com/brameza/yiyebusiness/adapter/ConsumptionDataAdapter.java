/*
 * Fills one row per consumption record with the consumer's nickname, the time, the order price and
 * the price. Both amounts are formatted to two decimal places, so 12 is shown as "12.00".
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemConsumptionDataBinding;
import com.brameza.yiyebusiness.model.IncomeSummary2;

public class ConsumptionDataAdapter extends BindingAdapter<ItemConsumptionDataBinding, IncomeSummary2.ConsumptionRecord> {
    @Override
    protected void bindItem(ItemConsumptionDataBinding binding, int i, IncomeSummary2.ConsumptionRecord value) {
        binding.tvTitle.setText(value.getConsum_nick_name());
        binding.tvTime.setText(value.getProduct_time());
        binding.tvOrderPrice.setText(String.format("%.2f", value.getOrder_price()));
        binding.tvPrice.setText(String.format("%.2f", value.getPrice()));
    }
}
