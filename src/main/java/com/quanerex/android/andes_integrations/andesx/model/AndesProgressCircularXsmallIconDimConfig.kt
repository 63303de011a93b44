/*
 * Holds a single nullable integer under "default"; an absent or null JSON value leaves it null,
 * not zero.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressCircularXsmallIconDimConfig(
        @SerializedName("default")
        val default: Int? = null
)
