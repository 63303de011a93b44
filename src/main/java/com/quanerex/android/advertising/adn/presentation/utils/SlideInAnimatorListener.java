/*
 * Prepares views for a slide-in when an Animator starts and clears the vertical offset of two
 * other views when it ends. At start, slideView and fadeView are shifted by slideOffset and made
 * transparent, and opaqueView is forced fully opaque. onStartAction then runs with that state
 * already in place. Cancel and repeat do nothing, but after a cancel onAnimationEnd still runs and
 * resets the top views.
 */
package com.quanerex.android.advertising.adn.presentation.utils;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SlideInAnimatorListener implements Animator.AnimatorListener {

    public final View topView1;
    public final View topView2;
    public final View slideView;
    public final float slideOffset;
    public final View fadeView;
    public final View opaqueView;
    public final Function0 onStartAction;
    public SlideInAnimatorListener(
            View topView1,
            View topView2,
            View slideView,
            float slideOffset,
            View fadeView,
            View opaqueView,
            Function0 onStartAction
    ) {
        this.topView1 = topView1;
        this.topView2 = topView2;
        this.slideView = slideView;
        this.slideOffset = slideOffset;
        this.fadeView = fadeView;
        this.opaqueView = opaqueView;
        this.onStartAction = onStartAction;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Both moving views share one offset; for example 48f places each 48 pixels below its
        // layout position until translationY is brought back.
        slideView.setTranslationY(slideOffset);
        fadeView.setTranslationY(slideOffset);
        fadeView.setAlpha(0f);
        opaqueView.setAlpha(1f);
        slideView.setAlpha(0f);

        onStartAction.invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        topView1.setTranslationY(0.0f);
        topView2.setTranslationY(0.0f);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
