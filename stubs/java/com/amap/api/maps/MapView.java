/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), MapView: the members this app's callers use
 * only, written from those callers. The real view renders map tiles natively; this one draws a
 * plain grid that moves with the camera, and the markers, and is dragged with one finger.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A view showing an {@link AMap}. The activity passes its lifecycle on (onCreate .. onDestroy).
 */
public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint gridPaint = new Paint();
    private boolean loaded;
    private boolean dragged;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
        gridPaint.setColor(0xFFDDD8CF);
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, whereas the real MapView creates, resumes,
     * pauses and saves its native map through them; here the map exists as soon as the view is
     * constructed.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This only drops a pending camera callback and cancels marker animations; the real view also
     * frees its native map here.
     */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = 64 * getResources().getDisplayMetrics().density;
        double scale = map.worldSize();
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPoint();
        float startX = (float) (((center.x - Projection.worldX(target.longitude, scale)) % spacing + spacing) % spacing);
        float startY = (float) (((center.y - Projection.worldY(target.latitude, scale)) % spacing + spacing) % spacing);
        for (float x = startX; x < getWidth(); x += spacing) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = startY; y < getHeight(); y += spacing) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (Marker marker : map.markers()) {
            marker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dx != 0 || dy != 0) {
                    lastX = event.getX();
                    lastY = event.getY();
                    dragged = true;
                    map.dragBy(dx, dy, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    map.dragBy(0, 0, true);
                }
                return true;
            default:
                return true;
        }
    }
}
