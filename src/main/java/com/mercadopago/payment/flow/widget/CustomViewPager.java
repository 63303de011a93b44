/*
 * A ViewPager whose swiping can be switched off and whose animated page changes can be given a
 * fixed duration. Both touch handlers check pagingEnabled first, so when it is false the pager
 * neither handles nor intercepts touches. setScrollDuration uses reflection to swap ViewPager's
 * private scroller for a DurationScroller, which replaces whatever duration a scroll asks for with
 * its own.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is disabled, super is never called and false is returned, so swipes are
        // ignored.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setScrollDuration(int duration) {
        try {
            // This depends on the private field being named mScroller. Each call installs a new
            // DurationScroller bound to this pager's context.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new DurationScroller(this.getContext(), duration));
        } catch (Exception e) {
            // Field not reachable: the default scroll duration stays
        }
    }

    public class DurationScroller extends Scroller {

        /**
         * Time in milliseconds, as Scroller expects, and used for every scroll this scroller runs.
         */
        private int duration;

        public DurationScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored. For example, after setScrollDuration(600), every
            // animated page change takes 600 ms, whatever its distance.
            super.startScroll(startX, startY, dx, dy, this.duration);

        }
    }
}
