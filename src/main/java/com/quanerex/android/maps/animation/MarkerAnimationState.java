/*
 * Groups the bitmap, the ValueAnimator and the BitmapDescriptor of one marker's animation as plain
 * public fields; BitmapRevealListener reads the bitmap on every frame.
 */
package com.quanerex.android.maps.animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class MarkerAnimationState {
    public Bitmap bitmap;
    public ValueAnimator animator;
    public BitmapDescriptor icon;

    public MarkerAnimationState() {
    }

    public MarkerAnimationState(Bitmap bitmap, ValueAnimator animator, BitmapDescriptor icon) {
        this.bitmap = bitmap;
        this.animator = animator;
        this.icon = icon;
    }
}
