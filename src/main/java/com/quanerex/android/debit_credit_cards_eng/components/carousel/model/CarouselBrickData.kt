/*
 * Top-level data of a carousel brick: title, items, optional margins in dp, heading flag and
 * optional internal item margin. An empty items list makes the builder hide the carousel.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselBrickData(
    val title: String,
    val items: List<CarouselItemData>,
    @SerializedName("margins") var margins: MarginData?,
    @SerializedName("is_heading") val isHeading: Boolean = false,
    @SerializedName("internal_margin") val internalMargin: Int? = null
) : Serializable {
    companion object {
        /**
         * This is the type string that identifies a carousel brick.
         */
        const val TYPE = "cards_carousel"
    }
}
