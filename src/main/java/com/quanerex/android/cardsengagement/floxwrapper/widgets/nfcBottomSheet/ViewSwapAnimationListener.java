/*
 * Animation listener that, when an animation ends, replaces all of a FrameLayout's children with
 * one given view; start and repeat do nothing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class ViewSwapAnimationListener implements Animation.AnimationListener {

    public final NFCBottomSheetBrickViewBuilder.Animations action;

    public final FrameLayout container;

    public final View content;

    public ViewSwapAnimationListener(NFCBottomSheetBrickViewBuilder.Animations action, FrameLayout container, View content) {
        this.action = action;
        this.container = container;
        this.content = content;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Throws NullPointerException if action is null, before the container is touched, so the
        // old views then stay in place.
        action.getClass();
        // Clearing first leaves content as the container's only child.
        container.removeAllViews();
        container.addView(content);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
