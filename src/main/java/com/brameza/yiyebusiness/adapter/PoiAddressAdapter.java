/*
 * Lists PoiItem results from the AMap services library, showing each title as the name and each
 * snippet as the address.
 */
package com.brameza.yiyebusiness.adapter;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemAddressLayoutBinding;

public class PoiAddressAdapter extends BindingAdapter<ItemAddressLayoutBinding, PoiItem> {

    @Override
    protected void bindItem(ItemAddressLayoutBinding binding, int position, PoiItem item) {
        // Each text view is hidden when its value is empty, yet setText still runs, so a hidden
        // view holds the empty value rather than older text.
        binding.tvName.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        binding.tvAddress.setVisibility(TextUtils.isEmpty(item.getSnippet()) ? View.GONE : View.VISIBLE);

        binding.tvName.setText(item.getTitle());
        binding.tvAddress.setText(item.getSnippet());
    }
}
