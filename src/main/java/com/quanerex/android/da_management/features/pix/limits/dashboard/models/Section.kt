/*
 * Describes one section with an icon, a title and detail text read from the JSON key
 * "detail_text".
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * detailText defaults to null when the constructor is not given it.
 */
@Keep
@StabilityInferred(parameters = 1)
@Model
data class Section(
    val icon: String,
    val title: String,
    @SerializedName("detail_text")
    val detailText: String? = null
)
