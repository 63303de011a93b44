package com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow

import android.view.View
import com.quanerex.android.cardsengagement.commons.OdrResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Callback of DefaultRowViewBuilder's renderBrick: hides the row Shimmer.
 *
 * @property shimmerDefaultRow The [ShimmerFrameLayout] to hide.
 * @constructor Initializes the [DefaultRowShimmerHideCallback] instance.
 */
internal class DefaultRowShimmerHideCallback(private val shimmerDefaultRow: ShimmerFrameLayout) :
    (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) {
        // This runs for every OdrResult, not only Loading. GONE also frees the Shimmer's layout
        // space.
        shimmerDefaultRow.apply {
            setAutoStart(false)
            visibility = View.GONE
        }
    }
    //endregion
}
