/*
 * Lists union income records with the id or name, the time, and the income as a yen amount with
 * two decimals, so 15 appears as ¥15.00.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemUnionIncomeDetailBinding;
import com.brameza.yiyebusiness.model.IncomePage;

public class UnionIncomeDetailAdapter extends BindingAdapter<ItemUnionIncomeDetailBinding, IncomePage.IncomeRecord> {
    @Override
    protected void bindItem(ItemUnionIncomeDetailBinding binding, int position, IncomePage.IncomeRecord item) {
        binding.tvTitle.setText(item.getIdOrName());
        binding.tvTime.setText(item.getTime());
        binding.tvMoney.setText("¥" + String.format("%.2f", item.getIncome()));
    }
}
