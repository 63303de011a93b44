/*
 * Wraps a unique id and an event data map as a FujiPrinter.Track whose key is that id, with value
 * equality defined over both fields.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.model

import com.quanerex.android.mp3.components.tracking.FujiPrinter

internal class PrintProperties(
    private val uniqueId: String,
    val eventData: Map<String, Any>,
) : FujiPrinter.Track {

    override val key get() = uniqueId

    override fun toString() = "PrintProperties(uniqueId=$uniqueId, eventData=$eventData)"

    /**
     * Two instances are equal only when both the id and the event data map match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrintProperties) return false

        if (uniqueId != other.uniqueId) return false
        if (eventData != other.eventData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + eventData.hashCode()
        return result
    }
}
