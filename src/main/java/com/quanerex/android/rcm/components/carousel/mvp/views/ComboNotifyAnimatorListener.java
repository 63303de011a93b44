package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.Animator;

import androidx.annotation.NonNull;

/**
 * Refreshes the combo items when the animation starts.
 */
public class ComboNotifyAnimatorListener implements Animator.AnimatorListener {

    public final Combo combo;

    public ComboNotifyAnimatorListener(@NonNull Combo combo) {
        this.combo = combo;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {
        // Rebinds every row when the animation starts; nothing runs on end or cancel, so a
        // cancelled animation still keeps the refreshed data.
        combo.itemsAdapter.notifyDataSetChanged();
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
