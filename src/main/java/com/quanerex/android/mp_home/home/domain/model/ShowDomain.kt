/*
 * Value holder for a nullable event-data map and stream string, with equality, hashing and
 * printing defined over both fields.
 */
package com.quanerex.android.mp_home.home.domain.model

class ShowDomain(
    val eventData: Map<String, Any?>?,
    val stream: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowDomain) return false

        if (eventData != other.eventData) return false
        if (stream != other.stream) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventData?.hashCode() ?: 0
        // Null fields hash as 0, so two instances with both fields null both hash to 0.
        result = 31 * result + (stream?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowDomain(eventData=$eventData, stream=$stream)"
    }
}
