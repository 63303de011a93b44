/*
 * Gson-mapped look of a row's dot: color, hierarchy and background type, each a nullable string
 * read from its snake_case JSON key.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DotData(
    @SerializedName("color")
    val color: String?,
    @SerializedName("hierarchy")
    val hierarchy: String?,
    @SerializedName("background_type")
    val backgroundType: String?
) : Serializable
