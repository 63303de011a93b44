/*
 * Mirrors ButtonDismissResponse field for field, mapping the JSON key event_data onto eventData.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonDismissV2Response(
    val dismissible: Boolean? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
