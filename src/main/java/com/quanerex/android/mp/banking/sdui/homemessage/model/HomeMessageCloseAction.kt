/*
 * Names the component to close through the component_id key, with optional event data from
 * event_data.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeMessageCloseAction(
    @SerializedName("component_id") val componentId: String,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
