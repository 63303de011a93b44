/*
 * Section action read from JSON: title and track are required, while hierarchyButton and type stay
 * plain strings rather than enums.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.Track

/**
 * hierarchyButton comes from the hierarchy_button key.
 */
@Model
@Keep
data class ActionSection(
    val title: String,
    @SerializedName("hierarchy_button")
    val hierarchyButton: String,
    val type: String,
    val track: Track,
)
