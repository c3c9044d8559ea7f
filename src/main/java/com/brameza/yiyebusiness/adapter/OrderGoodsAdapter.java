/*
 * Binds order goods rows: the first picture, name, description, price with a yen sign, and
 * quantity prefixed with x. Price and quantity are concatenated as returned, so a quantity of 2
 * shows as "x2".
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemOrderGoodsBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.util.ImageLoader;

public class OrderGoodsAdapter extends BindingAdapter<ItemOrderGoodsBinding, Order.OrderItem> {
    @Override
    protected void bindItem(ItemOrderGoodsBinding binding, int i, Order.OrderItem s) {
        // Loads only the first picture. With a null or empty list the image view is cleared.
        if (s.getO_i_ware_max_pics() != null &&
                s.getO_i_ware_max_pics().size() > 0) {
            ImageLoader.load(context, binding.ivImg,s.getO_i_ware_max_pics().get(0));
        } else {
            // Clearing the drawable stops a reused row from showing another item's picture.
            binding.ivImg.setImageDrawable(null);
        }
        binding.tvName.setText(s.getO_i_ware_name());
        binding.tvDesc.setText(s.getC_desc());
        binding.tvPrice.setText("¥" + s.getO_i_ware_real_price());
        binding.tvNum.setText("x" + s.getO_i_ware_num());
    }
}
