/*
 * Wraps an optional tracking payload from JSON key "track" with value semantics based only on that
 * payload.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.TrackingInfo

/**
 * Model that represents the tracking data.
 */
@Model
class LoyaltyTrackingData(@SerializedName("track") private val tracking: TrackingInfo? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyTrackingData) return false

        // Uses TrackingInfo's equals, and two null payloads count as equal.
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, which matches equality on null.
        return tracking?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LoyaltyTrackingData(tracking=$tracking)"
    }
}
