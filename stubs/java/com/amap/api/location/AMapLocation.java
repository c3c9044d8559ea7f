/*
 * Stand-in for AMap location 5.5.0 (com.amap.api:location), AMapLocation: the getters this app's
 * callers use only (plus the setters the stand-in's client fills it with), written from those
 * callers.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * A position with its address. getErrorCode() is {@link #LOCATION_SUCCESS} when it was taken.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    private String province;
    private String city;
    private String district;
    private String address;
    private String cityCode;
    private String adCode;
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
