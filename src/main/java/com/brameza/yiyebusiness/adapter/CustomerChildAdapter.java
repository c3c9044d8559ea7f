/*
 * Binds user consumption rows: avatar, user ID, total consumption and total give counts, and a
 * locking time. Both counts are converted with String.valueOf before display.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCustomerChildBinding;
import com.brameza.yiyebusiness.model.PagedUserConsumption;
import com.brameza.yiyebusiness.util.ImageLoader;

public class CustomerChildAdapter extends BindingAdapter<ItemCustomerChildBinding, PagedUserConsumption.UserConsumptionItem> {
    @Override
    protected void bindItem(ItemCustomerChildBinding binding, int i, PagedUserConsumption.UserConsumptionItem value) {
        ImageLoader.load(context, binding.ivImg, value.getUserHeadImg());
        binding.tvId.setText("用户ID " + value.getUserId());
        binding.tvConsumptionNumber.setText(String.valueOf(value.getTotalConsumption()));
        binding.tvGiveNumber.setText(String.valueOf(value.getTotalGiveNum()));
        // The locking time is shown exactly as returned, with no formatting.
        binding.tvTime.setText(value.getIsLockingTime());

    }
}
