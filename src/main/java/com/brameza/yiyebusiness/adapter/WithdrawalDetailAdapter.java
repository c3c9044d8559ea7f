/*
 * Lists withdrawal records with title and time, showing the full amount as a deduction, for
 * example -¥100.00.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemWithdrawalDetailBinding;
import com.brameza.yiyebusiness.model.RecordPage;

public class WithdrawalDetailAdapter extends BindingAdapter<ItemWithdrawalDetailBinding, RecordPage.AmountRecord> {
    @Override
    protected void bindItem(ItemWithdrawalDetailBinding binding, int position, RecordPage.AmountRecord item) {
        binding.tvTitle.setText(item.getTitle());
        binding.tvMoney.setText("-¥" + String.format("%.2f", item.getAll_amount()));
        binding.tvTime.setText(item.getCreate_time());
        // The end amount is shown with two decimals and no sign.
        binding.tvWithdrawal.setText(String.format("%.2f", item.getEnd_amount()));
    }
}
