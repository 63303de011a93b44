package com.quanerex.android.credits.merchant.enrollment.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Stops the target's non-touch nested scroll once the app bar is already fully expanded
 * or fully collapsed in the scroll direction.
 */
internal class FixAppBarLayoutBehavior : AppBarLayout.Behavior {

    constructor()

    /**
     * This two-argument constructor lets the behavior be created from XML layout attributes.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    /**
     * For non-touch input, super's handling runs first, and then the offset is compared against
     * the scroll direction.
     */
    override fun k(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.k(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Only two offsets are checked: 0 when dy is negative, and -totalScrollRange when dy
            // is positive.
            val currentOffset = t()
            //Disables nested scrolling, if scroll is at max if scrolling to top, or if at min scroll state if scrolling to bottom
            if (dy < 0 && currentOffset == 0 || dy > 0 && currentOffset == -child.totalScrollRange) {
                ViewCompat.U0(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    /**
     * This applies the same end checks as above, but on dx. super is not called here.
     */
    override fun l(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, type: Int) {
        // The cast throws if the behavior is attached to a view that is not an AppBarLayout.
        val appBarLayout = child as AppBarLayout
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currentOffset = t()
            if (dx < 0 && currentOffset == 0 || dx > 0 && currentOffset == -appBarLayout.totalScrollRange) {
                ViewCompat.U0(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

}
