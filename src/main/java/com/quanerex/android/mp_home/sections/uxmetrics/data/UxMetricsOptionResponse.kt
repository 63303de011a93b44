package com.quanerex.android.mp_home.sections.uxmetrics.data

import com.google.gson.annotations.SerializedName

/**
 * Option returned by UX metrics backend (emoji icon + label + feedback message).
 */
data class UxMetricsOptionResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("emoji")
    val emoji: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("accessibilitySelectedLabel")
    val accessibilitySelectedLabel: String? = null,

    @SerializedName("textFieldLabel")
    val textFieldLabel: String? = null,

    @SerializedName("textFieldLabelAccessibilityLabel")
    val textFieldLabelAccessibilityLabel: String? = null,

    @SerializedName("commentRequired")
    val commentRequired: Boolean? = null,

    @SerializedName("commentLabel")
    val commentLabel: String? = null,

    @SerializedName("feedbackMessage")
    val feedbackMessage: String?,

    @SerializedName("eventData")
    val eventData: Map<String, Any?>? = null
)
