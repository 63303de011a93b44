/*
 * Holds a button's title and link, with the JSON event_data object kept as a map of arbitrary
 * values.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionButtonResponse(
    val title: String? = null,
    val link: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
