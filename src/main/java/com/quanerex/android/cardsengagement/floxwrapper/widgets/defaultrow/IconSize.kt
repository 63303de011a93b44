/*
 * Width and height integers read from JSON, used by the default row for its icon and badge sizes.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconSize(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
) : Serializable
