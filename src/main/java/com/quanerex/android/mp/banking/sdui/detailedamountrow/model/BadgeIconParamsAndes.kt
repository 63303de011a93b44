/*
 * Holds optional string settings for an icon badge, adding size and icon to the dot badge's
 * fields, and each one defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeIconParamsAndes(
    val color: String? = null,
    val hierarchy: String? = null,
    val size: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("background_type")
    val backgroundType: String? = null,
    val icon: String? = null
)
