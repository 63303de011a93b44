/*
 * Changes how the scroll view claims touch gestures so that its content can handle them itself.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that does not intercept touch events starting inside its child.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Masking strips the pointer-index bits, so only the action code is compared.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                int xContent = (int) ev.getX();
                int yContent = (int) ev.getY();
                if (getChildCount() > 0) {
                    int scrollY = getScrollY();
                    View child = getChildAt(0);
                    // Vertical bounds are shifted by the scroll offset, while horizontal bounds
                    // are not. With scrollY 300 and a child spanning 0 to 2000, the test range
                    // becomes -300 to 1700, so a touch at y 100 counts as inside.
                    if (yContent >= (child.getTop() - scrollY)
                            && yContent < (child.getBottom() - scrollY)
                            && xContent >= child.getLeft()
                            && xContent < child.getRight()) {

                        //don't intercept touch events inside the nested scrollable child
                        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                        // A vertical touch nested scroll is started before declining, so nested
                        // scrolling still learns that a touch scroll has begun.
                        return false;

                    }
                }

                return super.onInterceptTouchEvent(ev);
            }
        }

        // All other actions use the default interception, as does a down event with no child or
        // outside the child.
        return super.onInterceptTouchEvent(ev);
    }
}
