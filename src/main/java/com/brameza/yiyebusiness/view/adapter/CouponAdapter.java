/*
 * Fills each coupon row from a CouponInfo and sends the row's three taps to one
 * CouponActionListener, passing the bound position and item. Type, stock and validity labels are
 * chosen from fixed codes in the item rather than from text.
 */
package com.brameza.yiyebusiness.view.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.databinding.ItemCouponBinding;
import com.brameza.yiyebusiness.util.ImageLoader;

/**
 * Coupon rows of CouponActivity. A row slides left (SwipeItemLayout) to show its off-shelf and
 * delete buttons; each tap goes to the CouponActionListener.
 */
public class CouponAdapter extends BindingAdapter<ItemCouponBinding, CouponInfo> {
    /**
     * Labels by coupons_type 1 to 4.
     */
    private static final String[] TYPE_NAMES = {"抵扣劵", "免费券", "体验券", "套餐券"};

    private CouponActionListener couponActionListener;

    @Override
    protected void bindItem(ItemCouponBinding binding, int position, CouponInfo item) {
        // Only the first of w_max_pics is shown. A null or empty list skips the load.
        if (item.getW_max_pics() != null && item.getW_max_pics().size() > 0) {
            ImageLoader.load(context, binding.ivImg, item.getW_max_pics().get(0));
        }
        binding.tvTitle.setText(item.getW_name());
        // A type of 1 to 4 maps to TYPE_NAMES[0..3], so coupons_type 3 shows 体验券. Any other value,
        // such as 0 or 5, shows an empty label.
        binding.tvType.setText(item.getCoupons_type() >= 1 && item.getCoupons_type() <= 4 ? TYPE_NAMES[item.getCoupons_type() - 1] : "");
        binding.tvCoupon.setText("\u00A5" + item.getW_discount_price());
        binding.tvOldCoupon.setText("\u00A5" + item.getW_price());
        // An issue_number of -2 shows the unlimited text. Any other value, such as 50, shows
        // 发行：50张.
        binding.tvStock.setText(item.getIssue_number() == -2 ? "发行：不限" : "发行：" + item.getIssue_number() + "张");
        // A valid_time_type of 1 shows no date range. Any other type shows the start and end times
        // exactly as the item holds them.
        binding.tvTime.setText(item.getValid_time_type() == 1 ? "有效期：不限" : "有效期：" + item.getW_valid_start_time() + " 至 " + item.getW_valid_end_time());
        // The listener must be set before the first tap.
        binding.llytContent.setOnClickListener(v -> couponActionListener.onItemClick(position, item));
        binding.tvOffShelf.setOnClickListener(v -> couponActionListener.onOffShelf(position, item));
        binding.tvDelect.setOnClickListener(v -> couponActionListener.onDelete(position, item));
    }

    public void setOnCouponActionListener(CouponActionListener couponActionListener) {
        this.couponActionListener = couponActionListener;
    }

    public interface CouponActionListener {
        void onItemClick(int pos, CouponInfo couponInfo);

        void onOffShelf(int pos, CouponInfo couponInfo);

        void onDelete(int pos, CouponInfo couponInfo);
    }
}
