/*
 * Maps the "xsmall" key to its config, the first step of the chain down to the icon size.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressCircularConfig(
        @SerializedName("xsmall")
        val xsmall: AndesProgressCircularXsmallConfig? = null
)
