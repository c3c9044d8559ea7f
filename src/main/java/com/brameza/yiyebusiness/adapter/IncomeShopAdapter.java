/*
 * Lists businesses in a numbered table. The number column is position plus one, followed by the
 * business name, the amount to be settled and the total, each with two decimals and no currency
 * sign.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemIncomeShopBinding;
import com.brameza.yiyebusiness.model.BusinessReport;

public class IncomeShopAdapter extends BindingAdapter<ItemIncomeShopBinding, BusinessReport.BusinessItem> {
    @Override
    protected void bindItem(ItemIncomeShopBinding binding, int position, BusinessReport.BusinessItem item) {
        binding.tvNo.setText(String.valueOf(position + 1));
        binding.tvName.setText(item.getBusinessName());
        binding.tvWaitPrce.setText(String.format("%.2f", item.getToBeSettled()));
        binding.tvPrice.setText(String.format("%.2f", item.getTotal()));
    }
}
