/*
 * Describes the link shown in a home message: its text, arrow, size, background, accessibility
 * text, target url and event data.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so callers must handle absent keys, including a missing url.
 */
@Model
data class HomeMessageLinkActionAndes(
    val text: String? = null,
    val arrow: Boolean? = null,
    val size: String? = null,
    @SerializedName("background_type") val backgroundType: String? = null,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    val url: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
