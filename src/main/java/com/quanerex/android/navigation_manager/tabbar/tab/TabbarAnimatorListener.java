/*
 * Forwards animator frames, with a stored index, to a static handler on one of two tab views. Each
 * constructor fixes the mode to match its owner type: 0 for a cart view and 1 for an
 * MpCenterTabUi.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.animation.ValueAnimator;

public final class TabbarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final int index;
    /**
     * Cast back on each frame, and the cast holds because one constructor sets both mode and
     * owner.
     */
    public final BaseTabItemView owner;

    public TabbarAnimatorListener(CartTabItemView cartTabItemView, int i) {
        this.mode = 0;
        this.owner = cartTabItemView;
        this.index = i;
    }

    public TabbarAnimatorListener(MpCenterTabUi mpCenterTabUi, int i) {
        this.mode = 1;
        this.index = i;
        this.owner = mpCenterTabUi;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                CartTabItemView.onWhiteColorUpdate((CartTabItemView) this.owner, this.index, valueAnimator);
                return;
            default:
                MpCenterTabUi.onFadeInUpdate(this.index, (MpCenterTabUi) this.owner, valueAnimator);
                return;
        }
    }
}
