/*
 * Maps the JSON "size" key under xsmall.icon to an AndesProgressCircularXsmallIconSizeConfig,
 * which is null when the key is absent.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressCircularXsmallIconConfig(
        @SerializedName("size")
        val size: AndesProgressCircularXsmallIconSizeConfig? = null
)
