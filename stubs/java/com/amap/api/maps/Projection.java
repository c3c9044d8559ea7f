/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), Projection: the members this app's callers
 * use only, written from those callers.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Converts between map points and screen points (Web Mercator, 256 dp per world at zoom 0),
 * for the map's current camera.
 */
public class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = map.worldSize();
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPoint();
        return new Point((int) Math.round(center.x + worldX(latLng.longitude, scale) - worldX(target.longitude, scale)),
                (int) Math.round(center.y + worldY(latLng.latitude, scale) - worldY(target.latitude, scale)));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = map.worldSize();
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPoint();
        double x = worldX(target.longitude, scale) + point.x - center.x;
        double y = worldY(target.latitude, scale) + point.y - center.y;
        double longitude = x / scale * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / scale)));
        return new LatLng(latitude, longitude);
    }

    static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    static double worldY(double latitude, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
