/*
 * Extends the app bar's coordinator behavior so that a non-touch nested scroll on the target ends
 * once the app bar reaches either end of its range. Both scroll callbacks run the default handling
 * first and then the same check.
 */
package com.mercadopago.mpactivities.behaviours;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
        final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
        final int dyUnconsumed, final int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            type);
        // Runs after super, so getTopAndBottomOffset already reflects the offset the default
        // behavior just applied.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
        final View target, final int dx, final int dy, final int[] consumed, final int type) {

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    // Stops a fling once the app bar is fully expanded or fully collapsed
    private void stopNestedScrollIfNeeded(final int dy, final AppBarLayout child, final View target, final int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int currOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -getTotalScrollRange() means fully collapsed. For
            // example, with a range of 300, an offset of -300 and a dy of 12 match the second
            // branch, while a dy of -12 at that offset matches neither.
            if ((dy < 0 && currOffset == 0)
                || (dy > 0 && currOffset == -child.getTotalScrollRange())) {
                ViewCompat.f(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
