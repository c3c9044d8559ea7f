/*
 * Lists customers in a numbered table. The number is position plus one, so the first row shows 1.
 * The customer name, amount to be settled and total follow, each with two decimals and no currency
 * sign.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemIncomeShopBinding;
import com.brameza.yiyebusiness.model.CustomerReport;

public class CustomerIncomeAdapter extends BindingAdapter<ItemIncomeShopBinding, CustomerReport.CustomerItem> {
    @Override
    protected void bindItem(ItemIncomeShopBinding binding, int position, CustomerReport.CustomerItem item) {
        binding.tvNo.setText(String.valueOf(position + 1));
        binding.tvName.setText(item.getCustomerName());
        binding.tvWaitPrce.setText(String.format("%.2f", item.getToBeSettled()));
        binding.tvPrice.setText(String.format("%.2f", item.getTotal()));
    }
}
