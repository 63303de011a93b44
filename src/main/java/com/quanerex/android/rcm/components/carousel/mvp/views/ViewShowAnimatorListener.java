package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Makes the given view visible when the animation starts.
 */
public class ViewShowAnimatorListener implements Animator.AnimatorListener {

    public final View animatedView;

    public ViewShowAnimatorListener(@NonNull Combo combo, View animatedView) {
        this.animatedView = animatedView;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {
        // Set on start rather than end so the view is already visible while it animates; nothing
        // hides it again on cancel.
        animatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        // Not used interface callback.
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animation) {
        // Not used interface callback.
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animation) {
        // Not used interface callback.
    }
}
