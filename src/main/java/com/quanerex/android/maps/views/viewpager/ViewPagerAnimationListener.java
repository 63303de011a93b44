/*
 * Clears the owning pager's animating flag when the height animator ends or is cancelled, which
 * lets the pager's next onMeasure start a pending resize.
 */
package com.quanerex.android.maps.views.viewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ViewPagerAnimationListener extends AnimatorListenerAdapter {

    public final MapCardsViewPager pager;

    public ViewPagerAnimationListener(MapCardsViewPager pager) {
        this.pager = pager;
    }

    /**
     * Cancel is handled too, so the flag is cleared even when the animation does not finish.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        pager.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        pager.animating = false;
    }

}
