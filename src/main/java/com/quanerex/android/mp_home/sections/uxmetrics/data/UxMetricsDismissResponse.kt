package com.quanerex.android.mp_home.sections.uxmetrics.data

import com.google.gson.annotations.SerializedName

/**
 * Dismiss configuration from the UX metrics backend.
 */
data class UxMetricsDismissResponse(
    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String? = null,

    @SerializedName("eventData")
    val eventData: Map<String, Any?>? = null
)
