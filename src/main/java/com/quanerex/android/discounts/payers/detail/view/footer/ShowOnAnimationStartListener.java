/*
 * Animation listener that makes the given footer view visible as soon as its animation starts.
 */
package com.quanerex.android.discounts.payers.detail.view.footer;

import android.view.View;
import android.view.animation.Animation;

public final class ShowOnAnimationStartListener implements Animation.AnimationListener {

    public final FooterViewImp footerView;

    public ShowOnAnimationStartListener(FooterViewImp footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Visibility is set at the start rather than the end, because a GONE view is not drawn and
        // the entry animation would not be seen from its first frame.
        footerView.setVisibility(View.VISIBLE);
    }

    @Override public final void onAnimationEnd(Animation animation) { /*not used*/ }

    @Override public final void onAnimationRepeat(Animation animation) { /*not used*/}
}
