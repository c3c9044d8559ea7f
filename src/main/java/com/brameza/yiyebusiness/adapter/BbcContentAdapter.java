/*
 * Binds each string in the list to the row's tvContent text view, with no other formatting and no
 * click handling.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemBbcContentBinding;

public class BbcContentAdapter extends BindingAdapter<ItemBbcContentBinding, String> {

    @Override
    protected void bindItem(ItemBbcContentBinding binding, int position, String item) {
        binding.tvContent.setText(item);
    }
}
