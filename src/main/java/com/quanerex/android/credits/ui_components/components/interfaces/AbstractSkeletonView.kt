/*
 * Gives shimmer-based skeleton placeholder views a common base, adding only a startAnimation entry
 * point on top of the inherited shimmer layout.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.utils.charts.utils.ShimmerLayout

abstract class AbstractSkeletonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShimmerLayout(context, attrs, defStyleAttr) {
    /**
     * Forwards directly to startShimmerAnimation and keeps no state of its own.
     */
    fun startAnimation() {
        startShimmerAnimation()
    }
}
