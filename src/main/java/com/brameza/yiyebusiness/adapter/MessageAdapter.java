/*
 * Shows each PageResult.Document as a message row with its creation time and content, plus a hint
 * view that is visible only when getDirectStatus returns 3.
 */
package com.brameza.yiyebusiness.adapter;

import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemMessageBinding;
import com.brameza.yiyebusiness.model.PageResult;

public class MessageAdapter extends BindingAdapter<ItemMessageBinding, PageResult.Document> {

    @Override
    protected void bindItem(ItemMessageBinding binding, int position, PageResult.Document item) {
        binding.tvTime.setText(item.getCreateTime());
        binding.viewHint.setVisibility(item.getDirectStatus() == 3 ? View.VISIBLE : View.GONE);
        binding.tvContent.setText(item.getContent());
    }
}
