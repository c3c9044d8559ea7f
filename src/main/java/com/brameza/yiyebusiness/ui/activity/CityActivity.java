/*
 * Shows a city picker filled from the bundled city.json, with a current-location row at position 0
 * and a hot-city row from hotcity.json at position 1. Location is started through the shared
 * AppConfigManager, and this activity is registered as its callback in initListeners and
 * unregistered in onDestroy. Each result replaces row 0. Typing in the search box filters city
 * names live and hides the letter sidebar. Clearing the box rebuilds the full list and starts a
 * new location attempt. Tapping a real city returns it as the "city" extra with RESULT_OK.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.location.AMapLocation;
import com.brameza.yiyebusiness.adapter.CityAdapter;
import com.brameza.yiyebusiness.model.CityItem;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityCityBinding;
import com.brameza.yiyebusiness.util.AppConfigManager;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc: 城市列表界面
 * </pre>
 */
public class CityActivity extends BaseActivity<ActivityCityBinding> implements SideBar.OnLetterChangedListener, AppConfigManager.LocationCallback {
    private CityAdapter cityAdapter;
    /**
     * Full parsed list from city.json; filtering builds new lists and never changes this one, so
     * clearing the search can always restore it.
     */
    private List<CityItem> cities;
    /**
     * Wrapper for row 0; it is replaced with a new object on each location state rather than
     * mutated, and updateItem(0, ...) pushes it to the adapter.
     */
    private CityItem locatedCity;

    /**
     * Matching uses String.contains, so any name holding the query anywhere matches, and no match
     * leaves the list empty. The filtered list has no location or hot-city rows, and the sidebar
     * stays hidden until afterTextChanged sees an empty box.
     */
    private void filterCities(String str) {
        contentBinding.sidebar.setVisibility(View.GONE);
        List<CityItem> list = new ArrayList<>();
        for (CityItem cityItem : cities) {
            if (cityItem.getName().contains(str)) {
                list.add(cityItem);
            }
        }
        cityAdapter.setCities(list);
    }

    /**
     * setCities must run first so the two addItem calls put the location row at 0 and the hot row
     * at 1 above the cities. Each call resets row 0 to the locating placeholder and restarts
     * location, even if a city was already found.
     */
    private void showCities(List<CityItem> list) {
        cityAdapter.setCities(list);
        List<CityItem> list2 = new ArrayList<>();
        list2.add(new CityItem("定位中...", -3));
        locatedCity = new CityItem(list2, "定位", 1);
        cityAdapter.addItem(0, locatedCity);

        // The result arrives later in onLocationResult, which overwrites row 0.
        AppConfigManager.getInstance().startLocation();

        List<CityItem> hotList = JsonUtil.parseList(AppUtils.readAssetFile(this,"hotcity.json"), CityItem.class);
        cityAdapter.addItem(1, new CityItem(hotList, "热门",2));
    }

    @Override
    protected void initView() {
        RecyclerUtil.setupWithDivider(this, contentBinding.recyList, 0, R.color.list_divider);
        cityAdapter = new CityAdapter();
        contentBinding.recyList.setAdapter(cityAdapter);
    }

    @Override
    protected void initData() {
        // Needs the cityAdapter created in initView, because showCities writes to it.
        String cityJson = AppUtils.readAssetFile(this,"city.json");
        cities = JsonUtil.parseList(cityJson, CityItem.class);
        showCities(cities);
    }

    @Override
    public void onLocationResult(AMapLocation location) {
        // Only a non-null result with error code 0 counts as success. Only then is location
        // stopped. Any other result puts the retry entry of type -2 in row 0, which the click
        // handler turns into a new attempt.
        if (location != null && location.getErrorCode() == 0) {
            List<CityItem> list = new ArrayList<>();
            CityItem cityItem = new CityItem(location.getCity(), -4);
            cityItem.setLat(location.getLatitude());
            cityItem.setLog(location.getLongitude());
            list.add(cityItem);
            locatedCity = new CityItem(list, "定位", 1);
            cityAdapter.updateItem(0, locatedCity);
            AppConfigManager.getInstance().stopLocation();
        } else {
            List<CityItem> list2 = new ArrayList<>();
            list2.add(new CityItem("定位失败，点击重试", -2));
            locatedCity = new CityItem(list2, "定位", 1);
            cityAdapter.updateItem(0, locatedCity);
        }
    }

    @Override
    protected void initListeners() {
        contentBinding.sidebar.setTextView(contentBinding.tvHint);
        contentBinding.sidebar.setOnTouchingLetterChangedListener(this);
        // Paired with removeLocationCallback in onDestroy, so the manager stops calling back into
        // this activity once it is gone.
        AppConfigManager.getInstance().addLocationCallback(this);
        contentBinding.ivBack.setOnClickListener(view -> closeActivity());
        cityAdapter.setOnCityClickListener(cityItem -> {
            // Type -2 is the failure row and restarts location, and -3 is the placeholder shown
            // while locating. Any other type, including the located city (-4) that carries
            // lat/log, is returned to the caller.
            int type = cityItem.type;
            if (type == -2) {
                List<CityItem> list = new ArrayList<>();
                list.add(new CityItem("定位中...", -3));
                locatedCity = new CityItem(list, "定位", 1);
                cityAdapter.updateItem(0, locatedCity);
                AppConfigManager.getInstance().startLocation();
            } else if (type == -3) {
                showToast("正在定位,请稍后...");
            } else {
                setResult(RESULT_OK, new Intent().putExtra("city", cityItem));
                closeActivity();
            }
        });
        contentBinding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query clears the box. afterTextChanged then sees empty text and restores
                // the full list.
                if (TextUtils.isEmpty(contentBinding.editSearch.getText().toString().trim())) {
                    contentBinding.editSearch.setText("");
                } else {
                    AppUtils.hideKeyboard(this);
                    filterCities(contentBinding.editSearch.getText().toString().trim());
                }
                return true;
            }
            return false;
        });
        contentBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs on every edit, so results update as the user types; the search key
                // only hides the keyboard and repeats the same filter.
                String trim = contentBinding.editSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    contentBinding.sidebar.setVisibility(View.VISIBLE);
                    showCities(cities);
                } else {
                    filterCities(trim);
                }
            }
        });
    }

    @Override
    public void scrollToLetter(String letter) {
        // Only the first character of the letter is used; -1 means the adapter has no such
        // section, and the list does not move.
        int positionForSection = cityAdapter.getPositionForSection(letter.charAt(0));
        if (positionForSection != -1) {
            contentBinding.recyList.scrollToPosition(positionForSection);
        }
    }

    @Override
    protected void onDestroy() {
        AppConfigManager.getInstance().removeLocationCallback(this);
        super.onDestroy();
    }
}
