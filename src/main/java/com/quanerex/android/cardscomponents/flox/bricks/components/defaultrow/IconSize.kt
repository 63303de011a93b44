/*
 * Width and height of a row's icon or badge, read from the JSON keys width and height.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconSize(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
) : Serializable
