/*
 * Stand-in for AMap location 5.5.0 (com.amap.api:location), AMapLocationClient: the members this
 * app's callers use only, written from those callers. There is no positioning device or server
 * here: the position reported is the one set in amap-stub.properties on the class path (keys
 * latitude, longitude, province, city, district, address, citycode, adcode, and errorCode /
 * errorInfo to report a failure instead).
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Takes positions after {@link #startLocation()}: once, or every interval until
 * {@link #stopLocation()}. The listener is told on the main thread.
 */
public class AMapLocationClient {

    static final String SETTINGS = "amap-stub.properties";
    /** Error codes of the real client this one can give. */
    static final int ERROR_CODE_INVALID_PARAMETER = 1;
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        AMapLocation location = takeLocation();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(locate, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Unlike the real client, which takes its fix from the device and the AMap location service,
     * this one builds every result from amap-stub.properties, or from the permission check before
     * it.
     */
    private AMapLocation takeLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        Properties settings = new Properties();
        try (InputStream in = AMapLocationClient.class.getClassLoader().getResourceAsStream(SETTINGS)) {
            if (in == null) {
                location.setErrorCode(ERROR_CODE_INVALID_PARAMETER);
                location.setErrorInfo(SETTINGS + " not found on the class path");
                return location;
            }
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException | IllegalArgumentException e) {
            location.setErrorCode(ERROR_CODE_INVALID_PARAMETER);
            location.setErrorInfo(SETTINGS + ": " + e.getMessage());
            return location;
        }
        try {
            location.setErrorCode(Integer.parseInt(settings.getProperty("errorCode", "0").trim()));
            location.setErrorInfo(settings.getProperty("errorInfo", "success"));
            if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return location;
            }
            location.setLatitude(Double.parseDouble(settings.getProperty("latitude").trim()));
            location.setLongitude(Double.parseDouble(settings.getProperty("longitude").trim()));
        } catch (NullPointerException | NumberFormatException e) {
            location.setErrorCode(ERROR_CODE_INVALID_PARAMETER);
            location.setErrorInfo(SETTINGS + ": latitude, longitude and errorCode must be numbers");
            return location;
        }
        // A fixed accuracy of 30 metres, where the real client reports the accuracy of the fix it
        // took.
        location.setAccuracy(30);
        if (option.isNeedAddress()) {
            location.setProvince(settings.getProperty("province"));
            location.setCity(settings.getProperty("city"));
            location.setDistrict(settings.getProperty("district"));
            location.setAddress(settings.getProperty("address"));
            location.setCityCode(settings.getProperty("citycode"));
            location.setAdCode(settings.getProperty("adcode"));
        }
        return location;
    }
}
