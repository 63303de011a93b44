/*
 * Holds a banner's display settings. Gson reads them from JSON using the snake_case keys below.
 */
package com.quanerex.android.transfers_components.core.model.regulatedflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable and defaults to null, so any key may be missing.
 */
@Model
@Keep
data class RegulatedFlowBanner(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("pipe_color")
    val pipeColor: String? = null,
    @SerializedName("content_accessibility_text")
    val contentAccessibilityText: String? = null
)
