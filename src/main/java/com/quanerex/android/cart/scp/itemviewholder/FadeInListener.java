/*
 * Animation listener that fades a view in when the animation it is attached to starts.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.view.animation.Animation;

public class FadeInListener implements Animation.AnimationListener {

    public final View view;

    public FadeInListener(ExpandState state, View view) {
        this.view = view;
    }

    /**
     * Alpha is reset to 0 before the view is made visible so it does not flash at full opacity;
     * the fade always lasts 200 ms, whatever the host animation's duration.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1).setDuration(200).start();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // NO OP
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // NO OP
    }
}
