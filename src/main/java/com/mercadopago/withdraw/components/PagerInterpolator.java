/*
 * An Interpolator that switches between two overshoot curves, each with its own tension, at a
 * fixed point in the animation's progress.
 */
package com.mercadopago.withdraw.components;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class PagerInterpolator implements Interpolator {

    private final OvershootInterpolator beforeDividerInterpolator;
    private final OvershootInterpolator afterDividerInterpolator;
    private final float timeDivider;

    public PagerInterpolator(final float timeDivider, final float beforeDividerFactor,
        final float afterDividerFactor) {
        this.beforeDividerInterpolator = new OvershootInterpolator(beforeDividerFactor);
        this.afterDividerInterpolator = new OvershootInterpolator(afterDividerFactor);
        this.timeDivider = timeDivider;
    }

    @Override
    public float getInterpolation(final float input) {
        // Both curves are evaluated at the same raw input, so the output can jump at the divider.
        // With a divider of 0.5, an input of 0.3 uses the first curve and 0.5 uses the second.
        if (input < timeDivider) {
            return beforeDividerInterpolator.getInterpolation(input);
        } else {
            return afterDividerInterpolator.getInterpolation(input);
        }
    }
}
