/*
 * Sets a view to GONE when an animation ends, so the view gives up its layout space after fading
 * or sliding out.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewHideListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewHideListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        View view = this.view;
        // A null view is ignored and the animation ends quietly.
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
