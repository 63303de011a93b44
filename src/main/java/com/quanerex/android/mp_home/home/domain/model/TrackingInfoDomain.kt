/*
 * Value holder for optional events plus event-data and experiment maps; equality needs all three
 * fields to match, and the hash folds them in declaration order with the factor 31.
 */
package com.quanerex.android.mp_home.home.domain.model

class TrackingInfoDomain(val events: EventsDomain?, val eventData: Map<String, Any?>?, val experiments: Map<String, Any?>?) {
    override fun toString(): String {
        return "TrackingInfoDomain(events=$events, eventData=$eventData, experiments=$experiments)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingInfoDomain) return false

        if (events != other.events) return false
        if (eventData != other.eventData) return false
        if (experiments != other.experiments) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an instance with all three fields null hashes to 0.
        var result = events?.hashCode() ?: 0
        result = 31 * result + (eventData?.hashCode() ?: 0)
        result = 31 * result + (experiments?.hashCode() ?: 0)
        return result
    }
}
