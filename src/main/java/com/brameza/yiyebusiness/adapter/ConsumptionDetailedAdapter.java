/*
 * Shows consumption detail rows: user ID, time, order number, and the order price and money, each
 * with a yen sign and two decimals. The label for every row depends on a single type set for the
 * whole adapter through setType, not on the item.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemConsumptionDetailedBinding;
import com.brameza.yiyebusiness.model.ConsumptionDetailedBean;

public class ConsumptionDetailedAdapter extends BindingAdapter<ItemConsumptionDetailedBinding, ConsumptionDetailedBean.ConsumptionDetailedItem> {
    private int type;// 消费金明细  1-消费收益 2 -消费分发 3 -福利金收益 4-红包领取记录

    @Override
    protected void bindItem(ItemConsumptionDetailedBinding binding, int i, ConsumptionDetailedBean.ConsumptionDetailedItem value) {
        binding.tvUserId.setText("用户ID " + value.getUserId());
        binding.tvTime.setText(value.getProductTime());
        binding.tvOrderNum.setText(value.getOrderId());
        binding.tvOrderPrice.setText("¥" + String.format("%.2f", value.getOrderPrice()));
        binding.tvConsumptionMoney.setText("¥" + String.format("%.2f", value.getMoney()));
        // The type is read at bind time, so rows bound before setType keep the old label. A type
        // outside 1 to 4, including the default 0 when setType was never called, gets the fallback
        // label.
        binding.tvConsumption.setText(type == 1 ? "收到消费金" : type == 2 ? "发放消费金" : type == 3 ? "收到福利金" : type == 4 ? "收到红包" : "其他");
    }

    public void setType(int type) {
        this.type = type;
    }
}
