/*
 * Maps the "icon" key under xsmall to the icon config, which in turn holds the size object.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressCircularXsmallConfig(
        @SerializedName("icon")
        val icon: AndesProgressCircularXsmallIconConfig? = null
)
