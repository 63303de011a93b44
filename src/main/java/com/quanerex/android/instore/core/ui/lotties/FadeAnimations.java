/*
 * Fades a view in or out with an alpha animation, then leaves it VISIBLE or GONE through a
 * VisibilityAnimationListener.
 */
package com.quanerex.android.instore.core.ui.lotties;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeAnimations {

    private FadeAnimations() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public static void fadeView(final View view, final int duration, final boolean visible) {

        final Animation animation;
        // Fade-in goes from fully transparent to opaque; fade-out goes the other way.
        if (visible) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }

        animation.setDuration(duration);
        view.startAnimation(animation);

        // When the animation ends, the listener makes the view VISIBLE for a fade-in and GONE for
        // a fade-out.
        animation.setAnimationListener(new VisibilityAnimationListener(view, visible));
    }
}
