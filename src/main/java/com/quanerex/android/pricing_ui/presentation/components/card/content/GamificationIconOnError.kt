package com.quanerex.android.pricing_ui.presentation.components.card.content

import com.quanerex.android.pricing_ui.PricingViewUtils
import com.quanerex.android.tfs_commons.imageutils.model.Error

/** Falls back to the placeholder state of the [CardContentGamification] icon when loading fails. */
internal class GamificationIconOnError(private val receiver: CardContentGamification) : (Error) -> Unit {

    /**
     * The error details are not used; every failure shows the same placeholder.
     */
    override fun invoke(error: Error) {
        PricingViewUtils.showPlaceholder(receiver.binding.pruiGamificacionCardContentIcon)
    }
}
