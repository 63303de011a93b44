/*
 * Ends the loading look of a dynamic carousel badge once an OdrSuccess event arrives: the badge
 * shimmer has auto start turned off and is hidden, and the badge icon is shown.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.commons.OdrSuccess
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselDynamicBadgeBinding

internal class CarouselDynamicBadgeVisibilityResolver(
    private val renderer: CarouselDynamicRenderer,
    private val binding: CarouselDynamicBadgeBinding
) : (ComponentEvent) -> Unit {

    override fun invoke(odrResult: ComponentEvent) {
        // Any other event leaves the shimmer and the icon as they were; INVISIBLE below keeps the
        // shimmer's layout space.
        if (odrResult is OdrSuccess) {
            with(binding) {
                with(shimmerCarouselBadge) {
                    setAutoStart(false)
                    visibility = View.INVISIBLE
                }
                carouselBadgeIcon.visibility = View.VISIBLE
            }
        }
    }
}
