/*
 * Animation listener that, when its animation ends, applies one fixed visibility to one view and
 * detaches the animation; start and repeat events are ignored.
 */
package com.mercadopago.android.px.internal.features.one_tap.animations;

import android.view.View;
import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener {

    public final View view;
    public final int visibility;

    public VisibilityAnimationListener(final View view, final int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // do nothing
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Clearing afterwards drops any fill-after transform, such as the zero alpha FadeToggler
        // keeps, so the new visibility alone decides what is shown.
        view.setVisibility(visibility);
        view.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // do nothing
    }
}
