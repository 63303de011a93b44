/*
 * Runs an optional callback when an animator is cancelled, after first detaching every listener
 * from that animator. Start, end and repeat events are ignored.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements Animator.AnimatorListener {
    public final Function0 callback;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Clearing all listeners before the callback runs means this animator's listeners,
        // including this one, receive none of its later events.
        animation.removeAllListeners();
        Function0 function0 = callback;
        // With a null callback, cancelling only clears the listeners.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public CancelCallbackListener(Function0 callback) {
        this.callback = callback;
    }
}
