/*
 * Describes how a home message is dismissed: the component id it refers to plus optional event
 * data.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeMessageDismissAndes(
    @SerializedName("component_id") val componentId: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
