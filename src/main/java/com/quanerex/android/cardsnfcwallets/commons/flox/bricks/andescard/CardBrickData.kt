/*
 * Holds the JSON-mapped settings of a card brick (style, type, pipe and background colors,
 * margins), which CardBrickViewBuilder reads when it binds the card. Every field is a var so that
 * update can overwrite an existing instance in place.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardBrickData(
    @SerializedName("card_style") var cardStyle: String,
    @SerializedName("card_type") var cardType: String,
    @SerializedName("pipe_color") var pipeColor: String?,
    @SerializedName("card_color") var cardColor: String?,
    @SerializedName("margins") var margins: Margins?
) : Serializable, Updatable<CardBrickData>{

    companion object {
        /**
         * Type key identifying this kind of brick.
         */
        const val BRICK_TYPE = "cards_andes_card"
    }

    /**
     * A null argument leaves every field unchanged; otherwise all five fields are copied as they
     * are, nulls included, so a null pipeColor in the new data clears the old one.
     */
    override fun update(data: CardBrickData?) {
        data?.let {
            cardStyle = it.cardStyle
            cardType = it.cardType
            pipeColor = it.pipeColor
            cardColor = it.cardColor
            margins = it.margins
        }
    }

    override fun toString(): String {
        return "CardBrickData(cardStyle=$cardStyle, cardType=$cardType, pipeColor=$pipeColor, cardColor=$cardColor, margins=$margins)"
    }
}
