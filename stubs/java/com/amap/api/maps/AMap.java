/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), AMap: the members this app's callers use
 * only, written from those callers.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}: its camera, markers and listeners. Camera moves are told to the
 * camera listener on the main thread: moveCamera at once, animateCamera when its animation
 * (250 ms) ends; a later move replaces one not yet told.
 */
public class AMap {

    /**
     * Told while the camera moves and when it stops.
     */
    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /**
     * Told once the map has its size and can be drawn.
     */
    public interface OnMapLoadedListener {

        void onMapLoaded();
    }

    private static final long ANIMATION_DURATION = 250;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cameraChange = this::applyPendingCamera;
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private CameraPosition pendingCamera;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapLoadedListener onMapLoadedListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Point pointToCenter;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return projection;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, projection, mapView);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        handler.removeCallbacks(cameraChange);
        pendingCamera = clampZoom(update.getCameraPosition());
        cameraPosition = pendingCamera;
        mapView.invalidate();
        handler.post(cameraChange);
    }

    public void animateCamera(CameraUpdate update) {
        handler.removeCallbacks(cameraChange);
        pendingCamera = clampZoom(update.getCameraPosition());
        handler.postDelayed(cameraChange, ANIMATION_DURATION);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    /**
     * Sets the screen point the camera's target is shown at (the view's middle until set).
     */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
        mapView.invalidate();
    }

    private void applyPendingCamera() {
        cameraPosition = pendingCamera;
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    private static CameraPosition clampZoom(CameraPosition position) {
        float zoom = Math.max(3F, Math.min(20F, position.zoom));
        return new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    Point centerPoint() {
        return pointToCenter != null ? pointToCenter : new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    double worldSize() {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
    }

    List<Marker> markers() {
        return markers;
    }

    void onLoaded() {
        if (onMapLoadedListener != null) {
            onMapLoadedListener.onMapLoaded();
        }
    }

    /**
     * Drags the map by a screen distance; finished tells the camera listener the move has stopped.
     */
    void dragBy(float dx, float dy, boolean finished) {
        handler.removeCallbacks(cameraChange);
        Point center = centerPoint();
        LatLng target = projection.fromScreenLocation(new Point(Math.round(center.x - dx), Math.round(center.y - dy)));
        cameraPosition = new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            if (finished) {
                onCameraChangeListener.onCameraChangeFinish(cameraPosition);
            }
        }
    }

    void destroy() {
        handler.removeCallbacks(cameraChange);
        for (Marker marker : markers) {
            marker.destroy();
        }
    }
}
