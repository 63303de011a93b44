package com.quanerex.android.cardsengagement.floxwrapper.widgets.descriptionrow

import android.view.View
import com.quanerex.android.cardsengagement.commons.OdrResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Callback of DescriptionRowViewBuilder's loadODRorFTP: hides the icon Shimmer.
 *
 * @property builder The [DescriptionRowViewBuilder] instance that made the call.
 * @property shimmer The [ShimmerFrameLayout] element that contains the icon.
 * @constructor Initializes the [DescriptionRowLoadCallback] instance.
 */
internal class DescriptionRowLoadCallback(
    private val builder: DescriptionRowViewBuilder,
    private val shimmer: ShimmerFrameLayout
) : (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) = with(shimmer) {
        // Any OdrResult hides the icon Shimmer. GONE means it no longer takes space in the row.
        setAutoStart(false)
        visibility = View.GONE
    }
    //endregion
}
