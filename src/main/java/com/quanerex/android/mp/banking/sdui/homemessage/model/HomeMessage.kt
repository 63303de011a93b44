/*
 * Top-level home message: a color string, the required HomeMessageContent, and optional data read
 * from the event_data key.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeMessage(
    val color: String,
    val content: HomeMessageContent,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
