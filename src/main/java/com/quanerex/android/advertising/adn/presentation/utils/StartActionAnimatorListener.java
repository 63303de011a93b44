/*
 * Runs a single Kotlin callback each time an Animator starts, and ignores the cancel, end and
 * repeat notifications.
 */
package com.quanerex.android.advertising.adn.presentation.utils;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class StartActionAnimatorListener implements Animator.AnimatorListener {
    public final Function0 onStartAction;

    public StartActionAnimatorListener(Function0 onStartAction) {
        this.onStartAction = onStartAction;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Called on every start notification, including a restart of the same Animator; the
        // callback's return value is discarded.
        onStartAction.invoke();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
