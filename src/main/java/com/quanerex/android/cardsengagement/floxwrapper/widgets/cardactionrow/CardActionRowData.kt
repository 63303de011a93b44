/*
 * Gson-mapped payload for a card action row: card height, background color and image, an optional
 * button, pill and icon, plus accessibility text. Every field is nullable, and the view builder
 * hides or skips whatever is absent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CardActionRowData(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("button") val button: CardActionRowButton?,
    @SerializedName("pill") val pill: BadgeModel?,
    @SerializedName("image") val image: CardActionRowImage?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("role_description") val roleDescription: String?
) : Serializable {

    companion object {
        /**
         * Type key string for this widget's payload.
         */
        const val TYPE = "cards_action_row"
    }
}
