/*
 * Sets a view's final visibility when a view animation ends: VISIBLE if visible is true, otherwise
 * GONE. Start and repeat events do nothing.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.view.View;
import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final boolean visible;

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        int i = 0;
        if (!this.visible) {
            // 8 is View.GONE, so a hidden view gives up its layout space instead of keeping it as
            // INVISIBLE would.
            i = 8;
        }
        view.setVisibility(i);
    }

    public VisibilityAnimationListener(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }
}
