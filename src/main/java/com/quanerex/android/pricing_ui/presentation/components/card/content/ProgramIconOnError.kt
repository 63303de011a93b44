package com.quanerex.android.pricing_ui.presentation.components.card.content

import com.quanerex.android.pricing_ui.PricingViewUtils
import com.quanerex.android.tfs_commons.imageutils.model.Error

/** Falls back to the placeholder state of the [CardContentProgram] thumbnail when loading fails. */
internal class ProgramIconOnError(private val receiver: CardContentProgram) : (Error) -> Unit {

    /**
     * The error details are ignored; every failure shows the placeholder.
     */
    override fun invoke(error: Error) {
        PricingViewUtils.showPlaceholder(receiver.thumbnail)
    }
}
