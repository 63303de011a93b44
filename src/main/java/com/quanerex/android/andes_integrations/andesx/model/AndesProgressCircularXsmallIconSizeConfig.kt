/*
 * Groups the optional height and width dimension settings of the extra-small circular progress
 * icon, read from JSON keys of the same names.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressCircularXsmallIconSizeConfig(
    @SerializedName("height")
    val height: AndesProgressCircularXsmallIconDimConfig? = null,
    @SerializedName("width")
    val width: AndesProgressCircularXsmallIconDimConfig? = null
)
