/*
 * Carries an SSO ticket, a Long timestamp and a nullable origin_tracking_id read into
 * originTrackingId.
 */
package com.quanerex.android.login.api.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequestSsoData (
    val ticket: String,
    val timestamp: Long,
    @SerializedName("origin_tracking_id")
    val originTrackingId: String?
)
