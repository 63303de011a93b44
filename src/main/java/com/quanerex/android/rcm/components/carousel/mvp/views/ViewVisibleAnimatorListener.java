package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Makes the given view visible when the animation starts.
 */
public class ViewVisibleAnimatorListener implements Animator.AnimatorListener {

    public final View animatedView;

    public ViewVisibleAnimatorListener(@NonNull Combo combo, View animatedView) {
        this.animatedView = animatedView;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {
        // Made visible on start so the view appears before the first animated frame; no callback
        // hides it again after end or cancel.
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
