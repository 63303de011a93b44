/*
 * Screen-level prepaid detail model: it shares PrepaidDetailDTO's field names but holds a
 * PrepaidCard, an untyped action list and no message action.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("This class is deprecated and will be removed in future versions")
data class PrepaidDetail (
    val message: AndesMessageDTO? = null,
    val title: String,
    val card: PrepaidCard,
    val freeze: Freeze,
    val prepaidActions: List<Any>,
    val helpLink: String,
    val cardImage: String? = CARD_PREPAID,
    val realestate: RealEstateDTO?,
    val banner: PrepaidBannerDTO?
) {
    companion object {
        /**
         * Default for cardImage only when the argument is omitted; an explicit null is kept as
         * null.
         */
        const val CARD_PREPAID = "card_prepaid"
    }
}
