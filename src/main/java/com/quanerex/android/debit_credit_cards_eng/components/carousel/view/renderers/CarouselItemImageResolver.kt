/*
 * On an OdrSuccess event, turns off auto start for the shimmer that the item renderer finds under
 * the parent view and makes it INVISIBLE, keeping its layout space.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.commons.OdrSuccess

internal class CarouselItemImageResolver(
    private val renderer: CarouselItemRenderer,
    private val parent: View
) : (ComponentEvent) -> Unit {
    override fun invoke(odrResult: ComponentEvent) {
        if (odrResult is OdrSuccess) {
            // If no shimmer is found, nothing changes.
            renderer.getShimmerLayout(parent)?.let {
                it.setAutoStart(false)
                it.visibility = View.INVISIBLE
            }
        }
    }
}
