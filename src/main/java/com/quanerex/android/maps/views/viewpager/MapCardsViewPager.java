/*
 * ViewPager for map cards that animates its own height to fit the current card and reports the
 * visible height to a MapView. requestResize marks a pending resize; the next onMeasure measures
 * the current card, starts a height animator and lets ViewPagerHeightListener and
 * ViewPagerAnimationListener update the layout height and clear the animating flag. Scrolling and
 * touch handling can be turned off through scrollEnabled. The adapter must be a
 * MapCardPagerAdapter, because the current card is found through its point source.
 */
package com.quanerex.android.maps.views.viewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.MapsIntegerIds;
import com.quanerex.android.maps.adapters.MapCardPagerAdapter;
import com.quanerex.android.maps.views.MapView;

import java.lang.ref.WeakReference;

public class MapCardsViewPager extends ViewPager {

    public final int animationMs;

    /**
     * Held weakly so the pager does not keep the map view alive; it may be null before setMap is
     * called.
     */
    public WeakReference mapView;
    public boolean scrollEnabled;
    /**
     * Set while a height animation runs, so that measure passes triggered by the animation do not
     * start another one.
     */
    public boolean animating;

    public boolean needsResize;
    /**
     * An UNSPECIFIED height spec of 0 lets the card measure at its natural height.
     */
    public int zeroMeasureSpec;

    public MapCardsViewPager(Context context) {
        this(context, null);
    }

    public MapCardsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollEnabled = true;
        zeroMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        animationMs = context.getResources().getInteger(MapsIntegerIds.maps_cards_animation_ms);
    }

    /**
     * The current child is the one whose tag equals the hash code of the point at the current
     * index; returns null with no adapter, no points or no matching child.
     */
    private View getCurrentView() {
        MapCardPagerAdapter adapter = (MapCardPagerAdapter) getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            int currentItem = getCurrentItem();
            MapPoint point = adapter.pointSource.getPoint(currentItem);

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null && point != null && child.getTag().equals(point.hashCode())) {
                    return child;
                }
            }
        }

        return null;
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        if (adapter instanceof MapCardPagerAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("MapCardsViewPager requires a MapItemsViewPagerAdapter instance");
        }
    }

    public void setMap(MapView view) {
        mapView = new WeakReference(view);
    }

    /**
     * Only sets the pending flag and asks for layout; the actual resize happens in the next
     * onMeasure that is not blocked by a running animation.
     */
    public final void requestResize() {
        zeroMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        needsResize = true;
        requestLayout();
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        return scrollEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (scrollEnabled) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException ignored) {
            // Ignored
        }

        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // needsResize is cleared first, so each request starts at most one animation; a request
        // made while animating waits for a measure pass after the animation ends.
        if (!animating && needsResize) {
            needsResize = false;
            View view = getCurrentView();
            if (view == null) {
                // Without a current card, the height is set to 0 immediately, without any
                // animation or map notification.
                getLayoutParams().height = 0;
            } else {
                view.measure(widthMeasureSpec, zeroMeasureSpec);
                // The target is capped at the pager's current bottom edge, so a 900px card in a
                // pager whose bottom is at 600 animates to 600.
                int targetHeight = Math.min(view.getMeasuredHeight(), getBottom());
                int fromHeight = getHeight();
                animating = true;
                ValueAnimator animator = ValueAnimator.ofInt(fromHeight, targetHeight);
                animator.setDuration(animationMs);
                // Growing from 0 waits 300 ms before starting; the map is told the target height
                // at once, while a resize from 300 to 500 reports 300 first.
                animator.setStartDelay(fromHeight == 0 ? 300 : 0);
                animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                animator.addUpdateListener(new ViewPagerHeightListener(this, fromHeight, targetHeight));
                animator.addListener(new ViewPagerAnimationListener(this));
                animator.start();
                if (mapView != null) {
                    MapView current = (MapView) mapView.get();
                    if (current != null) {
                        current.onVisibleAreaChanged(fromHeight != 0 ? fromHeight : targetHeight);
                    }
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            if (scrollEnabled) {
                return super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException ignored) {
            // Ignored
        }

        return false;
    }

}
