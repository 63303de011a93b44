/*
 * Interpolator that follows one overshoot curve before a switch fraction and a second curve, with
 * its own tension, from there on. Both curves receive the same unscaled fraction.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class DualOvershootInterpolator implements Interpolator {
    public final OvershootInterpolator first;
    public final OvershootInterpolator second;
    public final float switchPoint;

    public DualOvershootInterpolator(float f2, float f3, float f4) {
        this.first = new OvershootInterpolator(f3);
        this.second = new OvershootInterpolator(f4);
        this.switchPoint = f2;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f2) {
        // With switchPoint 0.5, an input of 0.3 uses first, while exactly 0.5 uses second.
        if (f2 < this.switchPoint) {
            return this.first.getInterpolation(f2);
        }
        return this.second.getInterpolation(f2);
    }
}
