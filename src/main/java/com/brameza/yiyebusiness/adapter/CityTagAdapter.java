/*
 * Binds city items into tag views, showing the name and, only for items whose type is -4, a
 * location icon. Each tag forwards taps to one optional listener set through
 * setOnCityClickListener, passing the tapped item.
 */
package com.brameza.yiyebusiness.adapter;

import android.view.View;

import com.brameza.yiyebusiness.base.BaseListAdapter;
import com.brameza.yiyebusiness.databinding.TagCityLayoutBinding;
import com.brameza.yiyebusiness.model.CityItem;

public class CityTagAdapter extends BaseListAdapter<TagCityLayoutBinding, CityItem> {
    private OnCityClickListener cityClickListener;


    @Override
    protected void bindItem(TagCityLayoutBinding binding, int i, CityItem cityItem) {
        binding.tvTag.setText(cityItem.getName());
        // GONE rather than INVISIBLE, so tags of any other type take no space for the icon.
        binding.ivLocation.setVisibility(cityItem.type == -4 ? View.VISIBLE : View.GONE);
        binding.llytCity.setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (cityClickListener != null) {
                cityClickListener.onCityClick(cityItem);
            }
        });
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(CityItem city);
    }
}
