/*
 * Holds a section heading read from the JSON keys "text" and "action"; both fields are nullable
 * and default to null, so either may be absent.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class SectionTitle(
    @SerializedName("text") val text: String? = null,
    @SerializedName("action") val action: Action? = null
)
