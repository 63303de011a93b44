/*
 * Animation listener that hides the given footer view once its animation finishes.
 */
package com.quanerex.android.discounts.payers.detail.view.footer;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {

    public final FooterViewImp footerView;

    public HideOnAnimationEndListener(FooterViewImp footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {/*not used*/}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so after the exit animation the footer also stops taking
        // layout space; hiding at the start would keep the animation from being drawn.
        footerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { /*not used*/ }
}
