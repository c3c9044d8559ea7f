/*
 * Shows an income item's name and its amount with a yen sign, rounded to two decimals, in the
 * union layout's money field.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemFinanceUnionBinding;
import com.brameza.yiyebusiness.model.IncomeReport;

public class FinanceUnionAdapter extends BindingAdapter<ItemFinanceUnionBinding, IncomeReport.IncomeItem> {
    @Override
    protected void bindItem(ItemFinanceUnionBinding binding, int position, IncomeReport.IncomeItem item) {
        binding.tvName.setText(item.getName());
        binding.tvMoney.setText("¥" + String.format("%.2f", item.getMoney()));
    }
}
