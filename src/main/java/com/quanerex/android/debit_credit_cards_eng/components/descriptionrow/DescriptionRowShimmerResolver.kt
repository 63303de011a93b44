/*
 * Turns off auto start for the description row's shimmer and sets it GONE on any component event,
 * OdrSuccess or not, so the shimmer no longer takes layout space.
 */
package com.quanerex.android.debit_credit_cards_eng.components.descriptionrow

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class DescriptionRowShimmerResolver(
    private val renderer: DescriptionRowViewBuilder,
    private val shimmer: ShimmerFrameLayout,
) : (ComponentEvent) -> Unit {
    override fun invoke(odrResult: ComponentEvent) {
        shimmer.run {
            setAutoStart(false)
            visibility = View.GONE
        }
    }
}
