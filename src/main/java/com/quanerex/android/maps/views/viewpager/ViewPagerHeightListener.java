/*
 * Per-frame callback of the pager height animation that applies the animated height to the pager's
 * layout params and tells the MapView, if still reachable, how much of it the cards cover.
 */
package com.quanerex.android.maps.views.viewpager;

import android.animation.ValueAnimator;

import com.quanerex.android.maps.views.MapView;

public class ViewPagerHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final MapCardsViewPager pager;
    public final int targetHeight;
    public final int fromHeight;

    public ViewPagerHeightListener(MapCardsViewPager pager, int fromHeight, int targetHeight) {
        this.pager = pager;
        this.fromHeight = fromHeight;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        int visibleHeight = fromHeight == 0 ? targetHeight : animatedValue;

        if (pager.mapView != null) {
            MapView map = (MapView) pager.mapView.get();
            if (map != null) {
                map.onVisibleAreaChanged(visibleHeight);
            }
        }

        // requestLayout causes another onMeasure, which starts no new animation because the
        // pager's animating flag is still set.
        pager.getLayoutParams().height = animatedValue;
        pager.requestLayout();
    }
}
