/*
 * Shows classification titles as a selectable list. The selected title has a white background and
 * the rest use the unselected colour.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemTypeTitleBinding;
import com.brameza.yiyebusiness.model.SelectableClassificationList;
import com.brameza.yiyebusiness.util.AppUtils;

public class TypeTitleAdapter extends BindingAdapter<ItemTypeTitleBinding, SelectableClassificationList.SelectableClassificationItem> {
    @Override
    protected void bindItem(ItemTypeTitleBinding binding, int position, SelectableClassificationList.SelectableClassificationItem item) {
        binding.tvTitle.setText(item.getClf_name());
        binding.tvTitle.setBackgroundColor(AppUtils.getColor(item.isSelect() ? R.color.white : R.color.type_title_unselected));
    }

    /**
     * Marks only the item at position as selected and clears the rest; with three items and
     * position 1 the flags become false, true, false. A position outside the list leaves none
     * selected. notifyDataSetChanged then rebinds every row so the colours follow.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
