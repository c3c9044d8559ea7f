/*
 * Lists AMap input Tip suggestions, showing each tip's name and address.
 */
package com.brameza.yiyebusiness.adapter;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemAddressLayoutBinding;

public class TipAddressAdapter extends BindingAdapter<ItemAddressLayoutBinding, Tip> {

    @Override
    protected void bindItem(ItemAddressLayoutBinding binding, int position, Tip item) {
        // A view with empty text is hidden, but setText still runs on it, so it never keeps the
        // text of an earlier item.
        binding.tvName.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        binding.tvAddress.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);

        binding.tvName.setText(item.getName());
        binding.tvAddress.setText(item.getAddress());
    }
}
