/*
 * Holds the data for a carousel brick: a title, its items, optional margins, a heading flag that
 * defaults to false and an internal margin that defaults to null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselNfcBrickData(
        val title: String,
        val items: List<CarouselNfcItemData>,
        @SerializedName("margins")
        val margins: MarginData?,
        @SerializedName("is_heading")
        val isHeading: Boolean = false,
        @SerializedName("internal_margin")
        val internalMargin: Int? = null
) : Serializable {

    companion object {
        /**
         * This is the brick type string that identifies this data.
         */
        const val TYPE = "cards_carousel"
    }
}
