package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.AddressBean;
import com.brameza.yiyebusiness.bean.CityBean;
import com.brameza.yiyebusiness.databinding.ActivityEditAddressBinding;
import com.brameza.yiyebusiness.utils.AppUtils;
import com.brameza.yiyebusiness.utils.DelayUtils;
import com.brameza.yiyebusiness.utils.JsonUtils;
import com.brameza.yiyebusiness.utils.LocationHelper;
import com.brameza.yiyebusiness.widget.dialog.CityPickerDialog;

import e.e.a.i;

import java.util.List;

/**
 * Edits one delivery address and posts it as a "get_address" event; the region comes from the
 * current location or from the city picker.
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> {
    private String province;
    private String city;
    private String district;
    private AddressBean addressInfo;
    private CityPickerDialog cityAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {
        // Checks run in order and only the first failing one shows a message; the bean is filled
        // and posted only when all pass.
        binding.tvSave.setOnClickListener(v -> {
            String address = binding.editAddress.getText().toString();
            String name = binding.editName.getText().toString();
            String tel = binding.editTel.getText().toString().trim();
            String desc = binding.editDesc.getText().toString();

            if (TextUtils.isEmpty(name)) {
                i.e("联系人姓名不能为空");
            } else if (TextUtils.isEmpty(tel)) {
                i.e("联系人手机号不能为空");
            } else if (tel.length() != 11) {
                i.e("联系人手机号格式不正确");
            } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                i.e("区域信息不能为空");
            } else if (TextUtils.isEmpty(address)) {
                i.e("详细地址不能为空");
            } else {
                // The region fields are already in addressInfo, set from the location or the
                // picker; only the typed fields are copied in here.
                addressInfo.setName(name);
                addressInfo.setTel(tel);
                addressInfo.setAddress(address);
                addressInfo.setMark(desc);
                postEvent("get_address", addressInfo, true);
            }
        });

        binding.llytCity.setOnClickListener(v -> {
            cityAdapter.showPicker();
        });
    }

    @Override
    protected void initView() {
        setBackVisible(true);
        setTitleText("编辑收货地址");
        setTitleBarLight(true);

        // Delayed half a second so it runs after the page has finished opening.
        DelayUtils.postDelayed(this::hideSoftKeyboard, 500L);

        // Without a location the region stays empty and addressInfo is not created here; the
        // picker must then supply both.
        if (LocationHelper.getInstance().getLocation() != null) {
            province = LocationHelper.getInstance().getLocation().getProvince();
            city = LocationHelper.getInstance().getLocation().getCity();
            district = LocationHelper.getInstance().getLocation().getDistrict();
            binding.tvCity.setText(province + " " + city + " " + district);

            addressInfo = new AddressBean(province, city, district);
        }

        String cityStr = AppUtils.readAssetFile(context, "address_city.json");
        List<CityBean> cityDatas = JsonUtils.parseList(cityStr, CityBean.class);
        // A picked region replaces the whole bean, so any values from the location are dropped;
        // the typed fields are only written at save time.
        cityAdapter = new CityPickerDialog(this, cityDatas, addressBean -> {
            this.addressInfo = addressBean;
            this.province = addressBean.getProvice();
            this.city = addressBean.getCity();
            this.district = addressBean.getDistrict();
            binding.tvCity.setText(province + " " + city + " " + district);
        }, true);
    }
}
