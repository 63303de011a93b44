/*
 * Holds a re-authentication response's operation id and optional tracking data, read by Gson.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReAuth(@SerializedName("operation_id") val operationId: String, val track: TrackReAuth?) {
}
