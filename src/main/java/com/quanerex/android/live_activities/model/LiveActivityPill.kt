/*
 * Holds a pill's text in expanded form, typed non-null, and an optional collapsed form.
 */
package com.quanerex.android.live_activities.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LiveActivityPill(
    @SerializedName("expanded_text") val expandedText: String,
    @SerializedName("collapsed_text") val collapsedText: String?
)
