/*
 * Renders consumption cards, each holding a nested horizontal list of name and value entries. The
 * outer bind picks a background colour by row position, loads the card image and title, then
 * builds a new child adapter for the card's content. A tap on any child entry is reported to the
 * outer adapter's listener as a tap on the whole card.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemConsumptionBinding;
import com.brameza.yiyebusiness.databinding.ItemConsumptionChildBinding;
import com.brameza.yiyebusiness.model.ConsumptionBean;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;

public class ConsumptionAdapter extends BindingAdapter<ItemConsumptionBinding, ConsumptionBean> {
    @Override
    protected void bindItem(ItemConsumptionBinding binding, int i, ConsumptionBean bean) {
        // Row 0 and row 1 get their own colours; every row from 2 on shares the third colour.
        binding.llytBg.setBackgroundColor(AppUtils.getColor(i == 0 ? R.color.consumption_bg_first : i == 1 ? R.color.consumption_bg_second : R.color.consumption_bg_third));
        ImageLoader.load(context, binding.ivImg, bean.getImage());
        binding.tvTitle.setText(bean.getCardName());
        RecyclerUtil.setupHorizontal(context, binding.recyList);
        // Turned off so the inner horizontal list does not take part in nested scrolling with the
        // outer list.
        binding.recyList.setNestedScrollingEnabled(false);
        ConsumptionChildAdapter childAdapter = new ConsumptionChildAdapter();
        binding.recyList.setAdapter(childAdapter);
        childAdapter.setItems(bean.getContent());
        // The child position is dropped and the outer position i is passed, so the listener learns
        // which card was tapped, not which entry.
        childAdapter.setOnItemClickListener((adapter, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, i);
            }
        });
    }

    private class ConsumptionChildAdapter extends BindingAdapter<ItemConsumptionChildBinding, ConsumptionBean.ConsumptionContentItem> {

        @Override
        protected void bindItem(ItemConsumptionChildBinding binding, int i, ConsumptionBean.ConsumptionContentItem value) {
            binding.tvTitle.setText(value.getName());
            // Two decimals, so a value of 3.5 shows as "3.50".
            binding.tvValue.setText(String.format("%.2f", value.getValue()));
        }
    }
}
