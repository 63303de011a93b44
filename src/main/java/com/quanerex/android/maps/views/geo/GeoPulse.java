/*
 * Draws a pulsing circle as a map marker at a given position. start makes a square bitmap, a
 * marker that shows it and an endlessly repeating animator whose update listener redraws the
 * circle into that bitmap and refreshes the marker icon. stop cancels the animation and releases
 * the marker and bitmap; the position and frameCount fields are shared with the listener.
 */
package com.quanerex.android.maps.views.geo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.MapsIntegerIds;

public class GeoPulse {

    public ValueAnimator animator;
    public Marker marker;

    public Bitmap bitmap;
    public LatLng position;

    public int frameCount;

    /**
     * The animator's value is a radius in pixels. It runs from half the start size up to half the
     * full size, so with a size of 100 and a start size of 40, the radius grows from 20 to 50,
     * then restarts.
     */
    public final void start(final Context context, final GoogleMap map, final LatLng position) {
        final Resources resources = context.getResources();
        this.position = position;

        final int size = resources.getDimensionPixelSize(DimenRes.maps_geo_pulse_size);
        final int center = size / 2;
        // The canvas below wraps this bitmap, so circles drawn by the listener change the pixels
        // the marker icon is rebuilt from.
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, ColorRes.ui_meli_blue));
        paint.setAlpha(resources.getInteger(MapsIntegerIds.maps_geo_pulse_alpha));

        // The marker is centred on the position by the 0.5 anchor, so the circle drawn around the
        // bitmap centre is centred on the location.
        marker = map.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .zIndex(0)
                .position(position));

        animator = ValueAnimator.ofInt(resources.getDimensionPixelSize(DimenRes.maps_geo_pulse_size_start) / 2, center);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(resources.getInteger(MapsIntegerIds.maps_geo_pulse_animation_ms));
        animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animator.addUpdateListener(new PulseAnimationListener(
                this,
                map,
                canvas,
                center,
                paint
        ));

        animator.start();
    }

    /**
     * Update listeners are removed after cancel so no late frame can draw into the bitmap once it
     * is recycled below; the marker is removed before the bitmap it displays is recycled.
     */
    public final void stop() {
        animator.cancel();
        animator.removeAllUpdateListeners();

        if (marker != null) {
            marker.remove();
            marker = null;
        }

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

}
