/*
 * Carries a feedback screen's title, subtitle, two optional button actions and optional tracking
 * data as one Serializable value, with every field nullable.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISFeedbackScreen(
    val title: String?,
    val subtitle: String?,
    val firstButton: ISBuyerQrAction?,
    val secondButton: ISBuyerQrAction?,
    val trackInfo: Map<String, Any>? = null
) : Serializable {

    /**
     * Names all five properties by hand, so a new property must be added here to appear.
     */
    override fun toString(): String {
        return "ISFeedbackScreen(title=$title, subtitle=$subtitle, firstButton=$firstButton, secondButton=$secondButton, trackInfo=$trackInfo)"
    }
}
