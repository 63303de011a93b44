/*
 * Holds the serializable data for a carousel brick: a title, its items, optional margins and
 * internal spacing, and a heading flag.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CarouselBrickData(
    val title: String,
    val items: List<CarouselItemData>,
    @SerializedName("margins") val margins: MarginData?,
    @SerializedName("is_heading") val isHeading: Boolean = false,
    @SerializedName("internal_margin") val internalMargin: Int? = null

) : Serializable {
    companion object {
        /**
         * Constant type string for this brick, readable without an instance.
         */
        const val TYPE = "cards_carousel"
    }
}
