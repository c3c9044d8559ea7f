package com.brameza.yiyebusiness.bean;

import java.io.Serializable;

/**
 * A return address picked in EditAddressActivity and sent back to AfterSaleActivity as
 * "get_address". The region comes from the constructor, the rest from the setters.
 */
public class AddressBean implements Serializable {

    private String province;
    private String city;
    private String district;
    private String name;
    private String tel;
    private String address;
    private String mark;

    public AddressBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvice() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Province, city and district joined with spaces, as EditAddressActivity shows them.
     */
    public String getArea() {
        return province + " " + city + " " + district;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getMark() {
        return mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
