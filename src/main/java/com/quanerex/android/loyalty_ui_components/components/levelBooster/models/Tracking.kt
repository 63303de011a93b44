/*
 * Pairs an optional tracking id with optional event data and compares instances by id and map
 * contents.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Tracking(
    val trackingId : String?,
    val eventData: Map<String, Any?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Tracking::class.java) return false
        other as Tracking
        if (trackingId != other.trackingId) return false
        // A size mismatch, including only one map being null, returns false here, so the assertion
        // below runs only when both maps exist.
        if (eventData?.size != other.eventData?.size) return false
        // Sin eventData las instancias no se consideran iguales
        return eventData?.equals(other.eventData!!) ?: false
    }
}
