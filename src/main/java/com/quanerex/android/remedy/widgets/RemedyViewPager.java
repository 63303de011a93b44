/*
 * Makes a ViewPager whose swiping can be switched off with pagingEnabled. When its height spec is
 * not EXACTLY, it sizes itself to its tallest child. With paging off, touch events are neither
 * intercepted nor handled, so swipes do nothing.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RemedyViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public RemedyViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // The && short-circuits, so with paging off super never sees the event and false is
        // returned.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    // Without an exact height, the pager takes the height of its tallest child.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = 0;

        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // The pager is measured normally first so its pages are in place before they are
            // measured one by one.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                // Each child gets the pager's width spec and an unspecified height, so it reports
                // its natural height. For example, children of 120 and 300 pixels give an EXACTLY
                // spec of 300. With no children the height is 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();

                if (height > maxHeight) {
                    maxHeight = height;
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        // An EXACTLY spec skips the loop and is passed through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setPagingEnabled(final boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
