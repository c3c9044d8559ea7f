package com.brameza.yiyebusiness.view.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.bean.LevelDetailResponse;
import com.brameza.yiyebusiness.databinding.ItemLevelInfoBinding;

/**
 * Share or upgrade conditions: each condition with how far the shop has got, e.g. "3/10".
 */
public class LevelConditionAdapter extends BindingAdapter<ItemLevelInfoBinding, LevelDetailResponse.LevelItem> {
    @Override
    protected void bindItem(ItemLevelInfoBinding binding, int position, LevelDetailResponse.LevelItem item) {
        binding.tvName.setText(item.getName());
        binding.tvValue.setText(item.getValue());
    }
}
