package com.brameza.yiyebusiness.view.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.bean.CouponOrderItem;
import com.brameza.yiyebusiness.databinding.ItemCouponOrderBinding;
import com.brameza.yiyebusiness.util.ImageLoader;

/**
 * Coupon-order rows of view.fragment.OrderListFragment: the buyer, the payment time, the status,
 * the coupon's picture and name and what was paid.
 */
public class CouponOrderAdapter extends BindingAdapter<ItemCouponOrderBinding, CouponOrderItem> {
    /**
     * Labels by status 0 to 3.
     */
    private static final String[] STATUS_NAMES = {"待使用", "已核销", "退款中", "已退款"};

    @Override
    protected void bindItem(ItemCouponOrderBinding binding, int position, CouponOrderItem item) {
        binding.tvOrderName.setText("用户ID：" + item.getC_belong_to());
        binding.tvStatus.setText(item.getStatus() >= 0 && item.getStatus() <= 3 ? STATUS_NAMES[item.getStatus()] : "");
        ImageLoader.load(context, binding.ivImg, item.getWarePic());
        binding.tvName.setText(item.getWareName());
        binding.tvPrice.setText("\u00A5" + item.getRealPrice());
        binding.tvTime.setText("支付时间：" + item.getC_create_time());
    }
}
