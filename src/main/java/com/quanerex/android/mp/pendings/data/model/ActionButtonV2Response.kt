/*
 * Same shape as ActionButtonResponse; any key absent from the JSON leaves its field at the null
 * default.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionButtonV2Response(
    val title: String? = null,
    val link: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
