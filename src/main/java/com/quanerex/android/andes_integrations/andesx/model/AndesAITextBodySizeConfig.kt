/*
 * Optional medium and large integers, used by body config for both size and line height.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesAITextBodySizeConfig(
    @SerializedName("medium")
    val medium: Int? = null,
    @SerializedName("large")
    val large: Int? = null,
)
