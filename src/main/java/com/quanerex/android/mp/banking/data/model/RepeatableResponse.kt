/*
 * Pairs a step id, read from the JSON key step_id, with an optional delay.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RepeatableResponse(
    @SerializedName("step_id") val stepId: String? = null,
    val delay: Long? = null
)
