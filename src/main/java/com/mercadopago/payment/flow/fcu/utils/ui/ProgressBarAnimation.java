/*
 * Animation that moves a ProgressBar's progress from one value to another in step with the
 * animation's interpolated time, which runs from 0 to 1.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;


public class ProgressBarAnimation extends Animation {
    public final ProgressBar progressBar;
    public final float from;
    public final float to;

    public ProgressBarAnimation(final ProgressBar progressBar, final float from, final float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Interpolated value between from and to
        final float value = (to - from) * interpolatedTime + from;
        // From 20 to 80 at time 0.5 gives 50; the int cast truncates, so 49.9 shows as 49.
        progressBar.setProgress((int) value);
    }
}
