/*
 * Holds a carousel brick's title, items, margins, heading flag and internal margin, mapping
 * snake_case JSON keys to these fields through SerializedName.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * margins is the only var, so it can be replaced after the data is built.
 */
@Model
data class CarouselBrickData(
    val title: String,
    val items: List<CarouselItemData>,
    @SerializedName("margins")
    var margins: MarginData?,
    @SerializedName("is_heading")
    val isHeading: Boolean = false,
    @SerializedName("internal_margin")
    val internalMargin: Int? = null
) : Serializable {

    companion object {
        /**
         * Type string that identifies the carousel brick.
         */
        const val TYPE = "cards_carousel"
    }
}
