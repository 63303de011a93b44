/*
 * Forwards animator frames to a CartTabItemView: mode 0 drives its text size update, and any other
 * mode drives its switch color update.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.animation.ValueAnimator;

public final class TabbarHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final CartTabItemView owner;

    /**
     * Any int is accepted, and only 0 behaves differently from the rest.
     */
    public TabbarHeightAnimatorListener(CartTabItemView cartTabItemView, int i) {
        this.mode = i;
        this.owner = cartTabItemView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                CartTabItemView.onTextSizeUpdate(this.owner, valueAnimator);
                return;
            default:
                CartTabItemView.onSwitchColorUpdate(this.owner, valueAnimator);
                return;
        }
    }
}
