package com.brameza.yiyebusiness.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brameza.yiyebusiness.app.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide location on the AMap location client. init (from App.onCreate) starts it; every
 * result, failed ones included, goes to the registered callbacks, and the last successful one is
 * kept for getLocation, getLatitude, getLongitude and getCityName.
 */
public class AppConfigManager implements AMapLocationListener {

    private static final AppConfigManager instance = new AppConfigManager();

    private AMapLocationClient locationClient;

    /**
     * null until the first successful result.
     */
    private AMapLocation location;

    private String cityName = "";

    private final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * Creates the client on the application context and starts locating, once a minute.
     */
    public void init() {
        try {
            locationClient = new AMapLocationClient(App.getInstance());
        } catch (Exception e) {
            LogUtils.error("location init failed--> " + e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(60 * 1000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        startLocation();
    }

    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void addLocationCallback(LocationCallback callback) {
        callbacks.add(callback);
    }

    public void removeLocationCallback(LocationCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            location = aMapLocation;
            cityName = aMapLocation.getCity() == null ? "" : aMapLocation.getCity();
        }
        for (LocationCallback callback : callbacks) {
            callback.onLocationResult(aMapLocation);
        }
    }

    public AMapLocation getLocation() {
        return location;
    }

    /** 0 until a location has arrived, as are getLongitude's. */
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * "" until a location with a city has arrived.
     */
    public String getCityName() {
        return cityName;
    }

    public interface LocationCallback {
        void onLocationResult(AMapLocation location);
    }
}
