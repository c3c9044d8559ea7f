/*
 * Drives a chain of OptionPickerDialogs from a province list. Each picker's selection callback
 * builds and shows the next level's picker from the chosen entry, so no selection is stored
 * between steps. The listener is called once, at the end of the chain. showPicker is the only
 * entry point and may be called again to start over.
 */
package com.brameza.yiyebusiness.widget.dialog;

import android.app.Activity;

import com.brameza.yiyebusiness.bean.AddressBean;
import com.brameza.yiyebusiness.bean.CityBean;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;

import java.util.List;

/**
 * Picks a region in steps, one OptionPickerDialog each: province, then city, then (when
 * withDistrict) district. The listener gets the region as a new AddressBean; a level with no
 * entries is left empty.
 */
public class CityPickerDialog {
    private final Activity activity;
    private final List<CityBean> provinces;
    private final OnCityPickListener listener;
    private final boolean withDistrict;

    public CityPickerDialog(Activity activity, List<CityBean> provinces, OnCityPickListener listener, boolean withDistrict) {
        this.activity = activity;
        this.provinces = provinces;
        this.listener = listener;
        this.withDistrict = withDistrict;
    }

    public void showPicker() {
        // Options follow list order, so the picked index maps straight back to
        // provinces.get(index).
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        OptionPickerDialog.create(activity).setOptions(names)
                .setOnSelectedListener((index, item) -> pickCity(provinces.get(index)))
                .show();
    }

    private void pickCity(CityBean province) {
        List<CityBean.City> cities = province.getCity();
        // A province whose city list is null or empty ends the chain at once, e.g.
        // AddressBean(provinceName, "", "").
        if (cities == null || cities.isEmpty()) {
            listener.onCityPicked(new AddressBean(province.getName(), "", ""));
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        OptionPickerDialog.create(activity).setOptions(names)
                .setOnSelectedListener((index, item) -> pickDistrict(province, cities.get(index)))
                .show();
    }

    private void pickDistrict(CityBean province, CityBean.City city) {
        List<String> districts = city.getArea();
        // With withDistrict false, the district step is skipped even when the city has areas.
        if (!withDistrict || districts == null || districts.isEmpty()) {
            listener.onCityPicked(new AddressBean(province.getName(), city.getName(), ""));
            return;
        }
        // Here the chosen string itself becomes the district, not a lookup by index.
        OptionPickerDialog.create(activity).setOptions(districts.toArray(new String[0]))
                .setOnSelectedListener((index, item) -> listener.onCityPicked(new AddressBean(province.getName(), city.getName(), item)))
                .show();
    }

    public interface OnCityPickListener {
        void onCityPicked(AddressBean addressBean);
    }
}
