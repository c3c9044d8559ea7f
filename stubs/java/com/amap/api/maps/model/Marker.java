/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), Marker: the members this app's callers use
 * only, written from those callers. Its constructor, draw(Canvas) and destroy() are the stand-in's
 * own (the map view draws its markers and stops their animations).
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * A marker on the map: placed on a screen point (it stays there while the map moves).
 */
public final class Marker {

    private final MarkerOptions options;
    private final Projection projection;
    private final View mapView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point pixel;
    private Animation animation;
    private ValueAnimator animator;
    private float offsetX;
    private float offsetY;

    public Marker(MarkerOptions options, Projection projection, View mapView) {
        this.options = options;
        this.projection = projection;
        this.mapView = mapView;
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        mapView.invalidate();
    }

    /**
     * The point on the map under the marker.
     */
    public LatLng getPosition() {
        return pixel == null ? null : projection.fromScreenLocation(pixel);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation set; a TranslateAnimation moves the marker towards its target by the
     * interpolator's fraction.
     *
     * @return whether there was an animation to run
     */
    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation) || pixel == null) {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        Point end = projection.toScreenLocation(((TranslateAnimation) animation).getTarget());
        final float dx = end.x - pixel.x;
        final float dy = end.y - pixel.y;
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(animation.getDuration());
        animator.setInterpolator(animation.getInterpolator());
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            offsetX = dx * fraction;
            offsetY = dy * fraction;
            mapView.invalidate();
        });
        animator.start();
        return true;
    }

    /**
     * Draws the marker's image with its anchor on the marker's screen point.
     */
    public void draw(Canvas canvas) {
        if (pixel == null) {
            return;
        }
        float x = pixel.x + offsetX;
        float y = pixel.y + offsetY;
        Bitmap bitmap = options.getIcon() != null ? options.getIcon().getBitmap() : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() * options.getAnchorU(),
                    y - bitmap.getHeight() * options.getAnchorV(), paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 12 * mapView.getResources().getDisplayMetrics().density, paint);
        }
    }

    /**
     * Stops a running animation.
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
