/*
 * Carries the three non-null strings an identification brick shows (title, text and number), along
 * with the brick type key.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsidentification

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardIdentificationData(val title: String, val text: String, val number: String) :
    Serializable {
    companion object {
        const val TYPE = "cards_card_identification"
    }
}
