/*
 * Carries a body's description, a step_progress integer and event_data; every field is nullable,
 * so absent keys stay null.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BodyV2Response(
    val description: String? = null,
    @SerializedName("step_progress") val stepProgress: Int? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
