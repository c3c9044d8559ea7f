/*
 * Shows one income item per row: its name and its amount with a yen sign and two decimals, so zero
 * appears as ¥0.00.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemFinanceBinding;
import com.brameza.yiyebusiness.model.IncomeReport;

public class FinanceAdapter extends BindingAdapter<ItemFinanceBinding, IncomeReport.IncomeItem> {
    @Override
    protected void bindItem(ItemFinanceBinding binding, int position, IncomeReport.IncomeItem item) {
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText("¥" + String.format("%.2f", item.getMoney()));
    }
}
