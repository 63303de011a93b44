/*
 * Top and bottom margins kept as strings. CarouselViewBuilder parses them as integer dp and turns
 * them into pixel padding.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MarginData(
    @SerializedName("top")
    val top: String?,
    @SerializedName("bottom")
    val bottom: String?
) : Serializable
