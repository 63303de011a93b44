/*
 * Both touch entry points run the same child-count check first, so the pager neither intercepts
 * nor consumes gestures until it holds page views.
 */
package com.quanerex.android.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A {@link ViewPager} that ignores touch events while it has no children.
 */
public class MLViewPager extends ViewPager {

    public MLViewPager(final Context context) {
        super(context);
    }

    public MLViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The short-circuit keeps the superclass from seeing the event when empty, and returning
        // false leaves the gesture to the children or parents.
        return hasChildren() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Declining ACTION_DOWN here means the rest of that gesture is not delivered to this view.
        return hasChildren() && super.onTouchEvent(ev);
    }

    private boolean hasChildren() {
        return getChildCount() != 0;
    }
}
