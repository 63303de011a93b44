/*
 * Timing event for one flag evaluation, tagged by its source.
 */
package com.quanerex.android.remote.configuration.keepnite.internal.measure

import com.quanerex.android.remote.configuration.keepnite.FlagResult

internal data class FlagMetric(
    val time: Double,
    val result: FlagResult,
    val thread: String = "unknown",
    val source: String
) : MeasureEvent {

    // MeasureEvent is a Java interface, so its tag is given through the getter.
    override fun getTag(): String = source


    /**
     * Content equality looks only at the result's name, enabled state and provider, ignoring time,
     * thread and source; other event types never match.
     */
    override fun areContentsTheSame(other: MeasureEvent): Boolean {
        if (this === other) return true
        if (other !is FlagMetric) return false
        return (
            this.result.name == other.result.name &&
                this.result.isEnable == other.result.isEnable &&
                this.result.provider == other.result.provider
            )
    }

    /**
     * Flattens the result fields plus thread and time into a map for reporting.
     */
    fun properties() = mapOf<String, Any>(
        "flag" to result.name,
        "value" to result.isEnable,
        "provider" to result.provider,
        "thread" to thread,
        "time" to time
    )

    /**
     * Joins source, flag name and thread with pipes, e.g. "cache|dark_mode|main".
     */
    override fun toString() = buildString {
        append(source)
        append("|")
        append(result.name)
        append("|")
        append(thread)
    }
}
