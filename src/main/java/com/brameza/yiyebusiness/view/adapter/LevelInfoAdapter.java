/*
 * Binds each LevelItem's name and value text into an ItemLevelInfoBinding row. It uses the same
 * layout and binding as LevelConditionAdapter and adds no click handling of its own.
 */
package com.brameza.yiyebusiness.view.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.bean.LevelDetailResponse;
import com.brameza.yiyebusiness.databinding.ItemLevelInfoBinding;

/**
 * The rows describing a shop's current level.
 */
public class LevelInfoAdapter extends BindingAdapter<ItemLevelInfoBinding, LevelDetailResponse.LevelItem> {
    @Override
    protected void bindItem(ItemLevelInfoBinding binding, int position, LevelDetailResponse.LevelItem item) {
        binding.tvName.setText(item.getName());
        binding.tvValue.setText(item.getValue());
    }
}
