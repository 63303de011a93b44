/*
 * Holds optional string settings for a dot badge, and every field defaults to null when nothing is
 * supplied.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeDotParamsAndes(
    val color: String? = null,
    val hierarchy: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("background_type")
    val backgroundType: String? = null
)
