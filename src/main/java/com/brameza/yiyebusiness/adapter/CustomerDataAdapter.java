/*
 * Fills one row per customer address stat: the address name, its count, and two labels chosen from
 * numeric lock and type codes. Lock codes 1 and 2 mark a lock by this store or by the alliance;
 * type codes 1 to 3 mark a new or returning customer of this store, or a returning alliance
 * customer.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCustomerDataBinding;
import com.brameza.yiyebusiness.model.CustomerStats;

public class CustomerDataAdapter extends BindingAdapter<ItemCustomerDataBinding, CustomerStats.CustomerAddressStat> {
    @Override
    protected void bindItem(ItemCustomerDataBinding binding, int i, CustomerStats.CustomerAddressStat value) {

        binding.tvTitle.setText(value.getO_addr_name());
        binding.tvPrice.setText(String.valueOf(value.getO_count()));
        // Only lock values 1 and 2 and type values 1 to 3 set text. Any other value clears the
        // view's text.
        if (value.getO_lock() == 1) {
            binding.tvLock.setText("本店锁定");
        } else if (value.getO_lock() == 2) {
            binding.tvLock.setText("联盟锁定");
        } else {
            // Clearing matters when this row's view is reused: without it the row would keep the
            // label of an earlier item.
            binding.tvLock.setText("");
        }
        if (value.getO_type() == 1) {
            binding.tvType.setText("本店新客");
        } else if (value.getO_type() == 2) {
            binding.tvType.setText("本店老客");
        } else if (value.getO_type() == 3) {
            binding.tvType.setText("联盟老客");
        } else {
            binding.tvType.setText("");
        }
    }
}
