package com.quanerex.android.mp_home.sections.uxmetrics.data

import com.google.gson.annotations.SerializedName

/**
 * Button copy from the UX metrics backend.
 */
data class UxMetricsButtonResponse(
    @SerializedName("text")
    val text: String?,

    @SerializedName("accessibilityDisabledLabel")
    val accessibilityDisabledLabel: String? = null,

    @SerializedName("eventData")
    val eventData: Map<String, Any?>? = null
)
