/*
 * Interpolates the bar's corner radius and width on each frame of a 0-to-1 animation. It applies
 * the same radius to both transition layers so the crossfade keeps a single shape.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public class ButtonResizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ButtonProgress progress;
    public final GradientDrawable beforeState;
    public final GradientDrawable afterState;
    public final int originalRadius;
    public final int finalRadius;
    public final int originalWidth;
    public final int finalWidth;

    public ButtonResizeListener(
        final ButtonProgress button,
        final GradientDrawable startState,
        final GradientDrawable endState,
        final int originRadius,
        final int destinationRadius,
        final int widthOrigin,
        final int widthDestination) {
        progress = button;
        beforeState = startState;
        afterState = endState;
        originalRadius = originRadius;
        finalRadius = destinationRadius;
        originalWidth = widthOrigin;
        finalWidth = widthDestination;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // This local shadows the field, hence this.progress below. With a radius going from 11 to
        // 66 at fraction 0.5, the radius is 11 + (int) 27.5 = 38. A width going from 600 to 132
        // gives 600 + (int) -234 = 366.
        final float progress = animation.getAnimatedFraction();
        final float radius =
            originalRadius + ((int) ((finalRadius - originalRadius) * progress));
        beforeState.setCornerRadius(radius);
        afterState.setCornerRadius(radius);
        this.progress.progressBar.getLayoutParams().width =
            originalWidth + ((int) ((finalWidth - originalWidth) * progress));
        // Changing the params width in place does not lay the view out again by itself, so a
        // layout pass is requested on each frame.
        this.progress.progressBar.requestLayout();
    }
}
