/*
 * Turns the filled progress bar into a circle once the progress animation ends. It measures the
 * bar and crossfades its progress drawable between two rounded shapes in fillColor. It then runs a
 * 200 ms animator: ButtonResizeListener shrinks the width and radius on each frame, and
 * ButtonTitleRevealListener takes over when it ends. The label is hidden and the loading circle is
 * recolored to match.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse;

public class ButtonTransitionListener extends AnimatorListenerAdapter {
    public final ButtonProgress progress;
    public final AssetsResponse response;

    public ButtonTransitionListener(
        final ButtonProgress button,
        final AssetsResponse assetsResponse) {
        progress = button;
        response = assetsResponse;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // The listener detaches itself first so a later run of progressAnimator does not start the
        // shrink again.
        progress.progressAnimator.removeListener(this);

        // The sizes come from the last layout, so a bar that has not been laid out reports 0 for
        // both and the resize has nothing to animate.
        final int originalWidth = progress.progressBar.getWidth();
        final int originalHeight = progress.progressBar.getHeight();
        final int originalRadius = ButtonProgress.dpToPx(4);

        // The bar shrinks into a circle as wide as it is high
        final int finalWidth = originalHeight;
        // A bar 132 px high ends 132 px wide with a radius of 66, which makes a circle; the start
        // radius is 4 dp.
        final int finalRadius = originalHeight / 2;

        final GradientDrawable beforeState = new GradientDrawable();
        beforeState.setColor(progress.fillColor);
        beforeState.setCornerRadius(originalRadius);
        GradientDrawable afterState = new GradientDrawable();
        afterState.setColor(progress.fillColor);
        afterState.setCornerRadius(originalRadius);

        final TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
            beforeState,
            afterState
        });

        progress.progressBar.setProgressDrawable(transition);

        // Both layers share a color and a start radius, and ButtonResizeListener keeps their radii
        // equal while the 200 ms crossfade runs.
        transition.startTransition(200);

        final ValueAnimator transitionAnimator = ValueAnimator.ofFloat(0f, 1f);
        transitionAnimator.addUpdateListener(
            new ButtonResizeListener(
                progress,
                beforeState,
                afterState,
                originalRadius,
                finalRadius,
                originalWidth,
                finalWidth));
        transitionAnimator.addListener(new ButtonTitleRevealListener(progress, response));

        // Hide the label while the button shrinks
        progress.loadingText.setVisibility(View.GONE);

        transitionAnimator.setInterpolator(new DecelerateInterpolator(2f));
        transitionAnimator.setDuration(200);
        transitionAnimator.start();

        final Drawable shapeDrawable = progress.loadingCircle.getBackground();

        // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recolored; any
        // other type, or a null background, is left as it is.
        if (shapeDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) shapeDrawable).getPaint().setColor(progress.fillColor);
        } else if (shapeDrawable instanceof GradientDrawable) {
            ((GradientDrawable) shapeDrawable).setColor(progress.fillColor);
        } else if (shapeDrawable instanceof ColorDrawable) {
            ((ColorDrawable) shapeDrawable).setColor(progress.fillColor);
        }
    }
}
