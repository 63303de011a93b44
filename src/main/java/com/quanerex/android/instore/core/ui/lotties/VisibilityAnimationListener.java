/*
 * Animation listener that gives a view its final visibility when an animation ends. An ending with
 * visible true shows the view; an ending with visible false makes it GONE.
 */
package com.quanerex.android.instore.core.ui.lotties;

import android.view.View;
import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener {

    public final View view;
    public final boolean visible;

    public VisibilityAnimationListener(final View view, final boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE, so a hidden view also stops taking layout space.
        final int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        //Nothing to do here.
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        //Not configured as an infinite animation.
    }
}
