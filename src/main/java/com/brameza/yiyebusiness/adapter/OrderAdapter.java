/*
 * Binds one order card per Order: buyer picture and name, prices, settlement, a nested list of
 * payment lines, the consumption credit given, and a status label. The payment list comes from the
 * order's gold list, with a line for the payment method put first once per order; the bean's
 * addPrice flag records that the line was added, so rebinding the same row does not add it again.
 * Status and refund views are reset before the status switch, since every bind sets them from
 * scratch.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.R;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemOrderBinding;
import com.brameza.yiyebusiness.databinding.ItemOrderPriceBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BindingAdapter<ItemOrderBinding, Order> {


    @Override
    protected void bindItem(ItemOrderBinding binding, int i, Order bean) {
        ImageLoader.load(context, binding.ivImg, bean.getU_pic());
        // Falls back to the masked phone number when the name is null or empty.
        binding.tvName.setText(TextUtils.isEmpty(bean.getU_name()) ? AppUtils.maskPhoneNumber(bean.getU_phone()) : bean.getU_name());
        binding.tvPrice.setText("¥" + String.format("%.2f", bean.getO_total_price()));
        binding.tvTime.setText(bean.getC_create_time());
        // The settlement amount is inserted as returned, unlike the total price above, which is
        // fixed to two decimals.
        binding.tvSettlement.setText(String.format("结算额:¥%s", bean.getO_merchant_price()));
        RecyclerUtil.setupVertical(binding.recyList);
        // Turned off so the inner payment list does not take part in nested scrolling with the
        // card list.
        binding.recyList.setNestedScrollingEnabled(false);
        OrderPriceAdapter orderPriceAdapter = new OrderPriceAdapter();
        binding.recyList.setAdapter(orderPriceAdapter);
        //支付信息
        if (bean.getO_status() != 1 && !bean.isAddPrice()) {
            // Pay types other than 6, 7 and 8 keep this generic line. For example, pay type 7
            // replaces it with the Alipay label followed by ¥ and the real price.
            String payText = String.format("实付款:¥%s", bean.getO_real_price());
            switch (bean.getO_pay_type()) {
                case 6:  //微信支付
                    payText = String.format("微信:¥%s", bean.getO_real_price());
                    break;
                case 7: //支付宝支付
                    payText = String.format("支付宝:¥%s", bean.getO_real_price());
                    break;
                case 8://银联支付
                    payText = String.format("银联:¥%s", bean.getO_real_price());
                    break;
            }
            // Creates the list when it is null; otherwise inserts at index 0 so the pay line comes
            // above the existing gold entries, changing the bean's own list.
            if (bean.getO_gold() == null) {
                List<String> list = new ArrayList<>();
                list.add(payText);
                bean.setO_gold(list);
            } else {
                bean.getO_gold().add(0, payText);
            }
            // Marks the bean so the block above is skipped on any later bind of the same order,
            // such as after scrolling back to it.
            bean.setAddPrice(true);
        }
        orderPriceAdapter.setItems(bean.getO_gold());
        // The payment block and its divider hide only when there are no entries, for example a
        // status-1 order with a null or empty gold list.
        boolean hasPayItems = bean.getO_gold() != null && bean.getO_gold().size() > 0;
        binding.llytPay.setVisibility(hasPayItems ? View.VISIBLE : View.GONE);
        binding.linePay.setVisibility(hasPayItems ? View.VISIBLE : View.GONE);
        binding.tvGive.setText(String.format("送消费金:¥%s", String.format("%.2f", bean.getO_pro_xfj())));
        // Colour, after-sale views and label are reset first, so a reused view cannot keep the
        // highlight or refund text from another order.
        binding.tvState.setTextColor(AppUtils.getColor(R.color.text_main));
        binding.lineAfter.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvState.setText("");
        // Statuses without a case, such as 4, leave the label blank.
        switch (bean.getO_status()) {
            case 1: //待支付
                binding.tvState.setText("待支付");
                binding.tvState.setTextColor(AppUtils.getColor(R.color.order_state_highlight));
                break;
            case 2: //待审核
                binding.tvState.setText("待审核");
                break;
            case 3: //预付款
                binding.tvState.setText("预付款");
                break;
            // Statuses 3 and 5 share one label, as do 7 and 8.
            case 5: //预付款
                binding.tvState.setText("预付款");
                break;
            case 6: //待发货
                binding.tvState.setText("待发货");
                binding.tvState.setTextColor(AppUtils.getColor(R.color.order_state_highlight));
                break;
            case 7: //已发货
                binding.tvState.setText("已发货");
                break;
            case 8: //已发货
                binding.tvState.setText("已发货");
                break;
            case 9: //已完成
                binding.tvState.setText("已完成");
                break;
            // Only the refund status shows the after-sale line, built from the update time
            // followed by the refund-request text.
            case 10: //退款中
                binding.tvState.setText("退款中");
                binding.lineAfter.setVisibility(View.VISIBLE);
                binding.tvAfter.setVisibility(View.VISIBLE);
                binding.tvAfter.setText(bean.getC_update_time() + "申请退款");
                binding.tvState.setTextColor(AppUtils.getColor(R.color.order_state_refund));
                break;
            case 11: //已取消
                binding.tvState.setText("已取消");
                break;
        }
    }

    private class OrderPriceAdapter extends BindingAdapter<ItemOrderPriceBinding, String> {
        @Override
        protected void bindItem(ItemOrderPriceBinding binding, int i, String s) {
            binding.tvPrice.setText(s);
        }
    }
}
