/*
 * Runs an optional callback when an animator starts. End, cancel and repeat events are ignored.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class StartCallbackListener implements Animator.AnimatorListener {
    public final Function0 callback;

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Function0 function0 = this.callback;
        // With a null callback, the start event also does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }

    public StartCallbackListener(Function0 callback) {
        this.callback = callback;
    }
}
