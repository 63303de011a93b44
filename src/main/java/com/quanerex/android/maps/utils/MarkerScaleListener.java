/*
 * Drives a marker's z-index from an animator: each frame sets it to the animated value plus one.
 */
package com.quanerex.android.maps.utils;

import android.animation.ValueAnimator;

public class MarkerScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.gms.maps.model.Marker marker;

    public MarkerScaleListener(MapClusterRenderer mapClusterRenderer, com.google.android.gms.maps.model.Marker dVar) {
        marker = dVar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With the 1-to-0 bounce animator, this moves the z-index from 2 down to 1.
        marker.setZIndex(((Float) valueAnimator.getAnimatedValue()).floatValue() + 1.0f);
    }
}
