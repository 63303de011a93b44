/*
 * Customizes the Material AppBarLayout behavior for nested scrolls of type TYPE_NON_TOUCH. Both
 * overrides read t() as the current offset and call ViewCompat.U0 on the target when dy < 0 and
 * the offset is 0, or dy > 0 and the offset equals -totalScrollRange. Touch scrolls are left as
 * they are.
 */
package com.quanerex.android.credits.expressmoney.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Stops a non-touch nested scroll on the target once the app bar is fully expanded or collapsed.
 */
class FixAppBarLayoutBehavior : AppBarLayout.Behavior {
    constructor() : super()
    /**
     * The context-and-attributes constructor lets the behavior be declared in layout XML, where
     * CoordinatorLayout inflates it.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // The superclass runs first, so t() below sees the offset after this pre-scroll has been
        // applied.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currOffSet = t()
            if ((dy < 0 && currOffSet == 0) || (dy > 0 && currOffSet == -child.totalScrollRange)) {
                ViewCompat.U0(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    /**
     * Applies the same check as onNestedPreScroll, but without calling the superclass first.
     */
    override fun l(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dy: Int,
        type: Int,
    ) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currOffSet = t()
            if ((dy < 0 && currOffSet == 0) ||
                (dy > 0 && currOffSet == -child.totalScrollRange)
            ) {
                ViewCompat.U0(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }
}
