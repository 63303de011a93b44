/*
 * Reads size and weight as nullable integers; no bounds are checked, so zero or negative values
 * pass through unchanged.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesHeaderTypographyHeadingConfig(
        @SerializedName("size")
        val size: Int? = null,
        @SerializedName("weight")
        val weight: Int? = null
)
