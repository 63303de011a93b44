/*
 * On each frame of a ValueAnimator, redraws a bitmap onto a shared canvas inside a rectangle that
 * tracks the animated value. It then sets the marker icon from markerState.bitmap. At progress 0
 * the rectangle is a line centred on the bottom edge, and at progress 1 it covers (0, 0, endWidth,
 * endHeight).
 */
package com.quanerex.android.maps.animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;


import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

public class BitmapRevealListener implements ValueAnimator.AnimatorUpdateListener {

    public final RectF rect;
    public final int startWidth;
    public final int startHeight;
    public final int endWidth;
    public final int endHeight;
    public final Canvas canvas;
    public final Bitmap bitmap;
    public final Marker marker;
    public final MarkerAnimationState markerState;

    public BitmapRevealListener(MarkerAnimationState markerState, int startWidth, RectF rect,
                         int startHeight, int endWidth, int endHeight, Canvas canvas,
                         Bitmap bitmap, Marker marker) {
        this.markerState = markerState;
        this.startWidth = startWidth;
        this.rect = rect;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
        this.canvas = canvas;
        this.bitmap = bitmap;
        this.marker = marker;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Example: with startWidth 40, startHeight 60, endWidth 80, endHeight 100 and progress
        // 0.5, halfWidth is 20, so the rect becomes left 10, top 30, right 70, bottom 100.
        float animatedProgress = (Float) animation.getAnimatedValue();

        float halfWidth = startWidth / 2.0F;
        float left = (1.0F - animatedProgress) * halfWidth;
        float top = startHeight - startHeight * animatedProgress;
        float right = (animatedProgress - 1.0F) * halfWidth + endWidth;
        float bottom = endHeight;
        rect.set(left, top, right, bottom);

        // The whole canvas is cleared to transparent first so pixels from the previous frame's
        // rectangle do not remain.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(bitmap, null, rect, null);

        try {
            // If setIcon throws IllegalArgumentException, the icon update for this frame is
            // skipped and the animator keeps running.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerState.bitmap));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
