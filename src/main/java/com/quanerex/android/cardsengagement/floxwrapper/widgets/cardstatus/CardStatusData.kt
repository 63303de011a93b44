/*
 * Holds the icon, title, text and button that make up one card status brick, serializable as a
 * single value.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardStatusData(
    val icon: String,
    val title: String,
    val text: String,
    val button: CardStatusButton,
) : Serializable {
    companion object {
        /**
         * Type string that identifies the card status brick.
         */
        const val TYPE = "cards_card_status"
    }
}
