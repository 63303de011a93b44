/*
 * Gson-mapped tracking payload read from tracking_id and event_data; either field may be null, and
 * equality covers both.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TrackingContent(
    @SerializedName("tracking_id") val trackingId: String?,
    @SerializedName("event_data") val eventData: Map<String, Any>?
) {

    override fun toString(): String {
        return "TrackingContent(trackingId=$trackingId, eventData=$eventData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingContent) return false

        if (trackingId != other.trackingId) return false
        if (eventData != other.eventData) return false

        return true
    }

    /**
     * Kotlin's hashCode on a null receiver returns 0, so when both fields are null the result is
     * 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = trackingId.hashCode()
        result = 31 * result + eventData.hashCode()
        return result
    }
}
