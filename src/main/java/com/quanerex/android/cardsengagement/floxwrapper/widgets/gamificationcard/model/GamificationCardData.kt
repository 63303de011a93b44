/*
 * Groups an optional header and an optional body into one card payload, either of which may be
 * absent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GamificationCardData(
    val header: GamificationCardHeader?,
    val body: GamificationCardBody?
) : Serializable {
    companion object {
        /**
         * Fixed type identifier for this card's data, readable without an instance.
         */
        const val TYPE = "cards_gamification_card"
    }
}
