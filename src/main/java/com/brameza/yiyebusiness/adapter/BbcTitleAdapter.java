/*
 * Lists AgentInfo entries as titles: selectPosition sets the select flag on one entry, and
 * bindItem shows that flag as the title view's selected state.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemBbcTitleBinding;
import com.brameza.yiyebusiness.model.AgentInfo;

public class BbcTitleAdapter extends BindingAdapter<ItemBbcTitleBinding, AgentInfo> {

    @Override
    protected void bindItem(ItemBbcTitleBinding binding, int position, AgentInfo item) {
        binding.tvTitle.setSelected(item.isSelect());
        binding.tvTitle.setText(item.getBbc_level_name());
    }

    /**
     * Clears the flag on every other entry, so a position outside the list leaves no entry
     * selected; every row is then redrawn.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
