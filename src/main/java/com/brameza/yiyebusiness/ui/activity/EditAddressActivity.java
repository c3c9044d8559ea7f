/*
 * Collects a contact name, an 11-character phone, a region and a street address, then hands a
 * filled AddressBean back through setResultDataAndFinish under the "get_address" key. initView
 * seeds province, city, district and the bean from the stored location when one exists. It also
 * builds a city picker from the bundled address_city.json, and the picker's callback replaces both
 * the region fields and the bean. The save listener reads the form, checks it, and writes name,
 * phone, address and note onto whichever bean was set last, so the region comes from the location
 * or the picker rather than from typed text.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.AddressBean;
import com.brameza.yiyebusiness.bean.CityBean;
import com.brameza.yiyebusiness.databinding.ActivityEditAddressBinding;
import com.brameza.yiyebusiness.util.AppConfigManager;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.StatusBarUtil;
import com.brameza.yiyebusiness.util.ThreadUtils;
import com.brameza.yiyebusiness.widget.dialog.CityPickerDialog;

import java.util.List;

/**
 * Edits one delivery address and returns it to the caller as the "get_address" result; the region
 * comes from the current location or from the city picker.
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> {
    /**
     * province, city and district mirror the region shown in tvCity; save refuses to go on while
     * any of them is empty.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Receives the typed fields on save; it already carries the region because it is built from
     * the location or supplied whole by the picker.
     */
    private AddressBean addressInfo;
    private CityPickerDialog cityAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Checks run in order and only the first failing one shows a message; the bean is filled
        // and returned only when all pass.
        contentBinding.tvSave.setOnClickListener(v -> {
            String address = contentBinding.editAddress.getText().toString();
            String name = contentBinding.editName.getText().toString();
            // Only the phone is trimmed, so " 13800000000 " passes the 11-character check, while
            // name and address keep any surrounding spaces.
            String tel = contentBinding.editTel.getText().toString().trim();
            String desc = contentBinding.editDesc.getText().toString();

            if (TextUtils.isEmpty(name)) {
                showToast("联系人姓名不能为空");
            } else if (TextUtils.isEmpty(tel)) {
                showToast("联系人手机号不能为空");
            } else if (tel.length() != 11) {
                showToast("联系人手机号格式不正确");
            } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                showToast("区域信息不能为空");
            } else if (TextUtils.isEmpty(address)) {
                showToast("详细地址不能为空");
            } else {
                // The bean is changed in place, so name, phone, address and note overwrite any
                // values it already held before it is returned.
                addressInfo.setName(name);
                addressInfo.setTel(tel);
                addressInfo.setAddress(address);
                addressInfo.setMark(desc);
                setResultDataAndFinish("get_address", addressInfo, true);
            }
        });

        contentBinding.llytCity.setOnClickListener(v -> {
            cityAdapter.showPicker();
        });
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("编辑收货地址");
        StatusBarUtil.setLightMode(activity, true);

        // Hides the soft keyboard 500 ms after setup rather than at once.
        ThreadUtils.postDelayed(() -> AppUtils.hideKeyboard(activity), 500L);

        // Without a stored location the region stays empty until the picker is used, and save
        // reports the missing region.
        if (AppConfigManager.getInstance().getLocation() != null) {
            province = AppConfigManager.getInstance().getLocation().getProvince();
            city = AppConfigManager.getInstance().getLocation().getCity();
            district = AppConfigManager.getInstance().getLocation().getDistrict();
            contentBinding.tvCity.setText(province + " " + city + " " + district);

            addressInfo = new AddressBean(province, city, district);
        }

        String cityStr = AppUtils.readAssetFile(activity, "address_city.json");
        List<CityBean> cityDatas = JsonUtil.parseList(cityStr, CityBean.class);
        // Choosing a region swaps in the picker's own bean, so the fields typed so far are written
        // onto that new bean when the user saves.
        cityAdapter = new CityPickerDialog(this, cityDatas, addressBean -> {
            this.addressInfo = addressBean;
            this.province = addressBean.getProvice();
            this.city = addressBean.getCity();
            this.district = addressBean.getDistrict();
            contentBinding.tvCity.setText(province + " " + city + " " + district);
        }, true);
    }
}
