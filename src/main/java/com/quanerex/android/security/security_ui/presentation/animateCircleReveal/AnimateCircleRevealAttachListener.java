/*
 * Waits until a view is attached to a window, then starts the owning activity's reveal animation
 * once.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal;

import android.view.View;

public final class AnimateCircleRevealAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final AnimateCircleRevealActivity activity;

    public AnimateCircleRevealAttachListener(final View view, final AnimateCircleRevealActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onViewAttachedToWindow(final View v) {
        // Unregistering before starting the animation makes this listener one-shot, so a later
        // re-attach does not restart the reveal.
        this.view.removeOnAttachStateChangeListener(this);
        this.activity.startRevealAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(final View v) {}
}
