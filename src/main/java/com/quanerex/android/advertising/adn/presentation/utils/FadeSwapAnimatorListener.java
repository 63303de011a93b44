/*
 * Sets a group of views to their starting state when an Animator begins and to their final state
 * when it ends. At start it makes startView opaque and makes revealView visible but transparent.
 * It also makes the two slide views transparent and offsets them, then calls onStartAction. At end
 * it hides hideView, shows the three show views, resets their offset and opacity, then calls
 * onEndAction. Each callback runs only after the views are set up, so it sees the prepared state.
 */
package com.quanerex.android.advertising.adn.presentation.utils;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeSwapAnimatorListener implements Animator.AnimatorListener {

    public final View hideView;
    public final View showView1;
    public final View showView2;
    public final View showView3;
    public final Function0 onEndAction;

    public final View startView;

    public final View slideView1;
    public final View slideView2;
    public final float slideDistance;
    public final View revealView;

    public final Function0 onStartAction;

    /**
     * Parameter order differs from field order: revealView comes before slideView1, and
     * slideDistance sits between the two slide views, so callers must follow this signature rather
     * than the field list.
     */
    public FadeSwapAnimatorListener(
            View hideView,
            View showView1,
            View showView2,
            View showView3,
            Function0 onEndAction,
            View startView,
            View revealView,
            View slideView1,
            float slideDistance,
            View slideView2,
            Function0 onStartAction
    ) {
        this.hideView = hideView;
        this.showView1 = showView1;
        this.showView2 = showView2;
        this.showView3 = showView3;
        this.onEndAction = onEndAction;
        this.startView = startView;
        this.revealView = revealView;
        this.slideView1 = slideView1;
        this.slideDistance = slideDistance;
        this.slideView2 = slideView2;
        this.onStartAction = onStartAction;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // startView is forced fully opaque at start, whatever alpha it had before.
        startView.setAlpha(1f);

        // Visible at zero alpha, so the view takes its layout space but shows nothing until its
        // alpha rises.
        revealView.setVisibility(View.VISIBLE);
        revealView.setAlpha(0f);

        slideView1.setAlpha(0f);
        // Both slide views get the same offset; for example a slideDistance of 40f places each 40
        // pixels below its layout position.
        slideView1.setTranslationY(slideDistance);

        slideView2.setAlpha(0f);
        slideView2.setTranslationY(slideDistance);

        onStartAction.invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE, unlike GONE, keeps hideView's layout space, so neighbouring views do not
        // shift when it disappears.
        hideView.setVisibility(View.INVISIBLE);
        showView1.setVisibility(View.VISIBLE);
        showView2.setVisibility(View.VISIBLE);
        showView3.setVisibility(View.VISIBLE);
        showView1.setTranslationY(0f);
        showView2.setTranslationY(0f);
        showView3.setAlpha(1f);
        // hideView ends both INVISIBLE and at alpha 0, so making it VISIBLE again later still
        // shows nothing until its alpha is restored.
        hideView.setAlpha(0f);

        onEndAction.invoke();
    }

    /**
     * Nothing happens here; a cancelled Animator still reports onAnimationEnd afterwards, so the
     * final view state is applied then.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {}
}
