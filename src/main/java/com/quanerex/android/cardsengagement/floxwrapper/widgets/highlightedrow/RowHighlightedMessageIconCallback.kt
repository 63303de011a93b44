package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow

import android.view.View
import com.quanerex.android.cardsengagement.commons.OdrResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Callback of RowHighlightedViewBuilder's setMessage: hides the message icon Shimmer.
 *
 * @property shimmerMessageIcon The [ShimmerFrameLayout] element to hide.
 * @constructor Initializes the [RowHighlightedMessageIconCallback] instance.
 */
internal class RowHighlightedMessageIconCallback(private val shimmerMessageIcon: ShimmerFrameLayout) :
    (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) {
        // Every result hides the Shimmer here, and unlike the other callbacks, auto start is left
        // unchanged.
        shimmerMessageIcon.visibility = View.GONE
    }
    //endregion
}
