/*
 * Says whether a dismiss button is dismissible, null when unspecified, and keeps its event_data
 * map alongside.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonDismissResponse(
    val dismissible: Boolean? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
