/*
 * A FloxRecord for events that carries a list of strings. Its overrides return its own properties
 * and narrow getData to List<String>.
 */
package com.quanerex.android.flox.appmonitoring.model

data class FloxEventsRecord(
    private val source: String,
    private val metadata: FloxDataPerformance,
    private val data: List<String>
) : FloxRecord(source, metadata, data) {
    override fun getData(): List<String> = data

    override fun getMetadata(): FloxDataPerformance = metadata

    override fun getSource(): String = source
}
