/*
 * A FloxRecord for declarative bricks that carries a list of strings. Its getters return its own
 * constructor values, which it also passes to FloxRecord. That narrows getData to List<String>.
 */
package com.quanerex.android.flox.appmonitoring.model

data class FloxBricksDeclarativeRecord(
    private val source: String,
    private val metadata: FloxDataPerformance,
    private val data: List<String>
) : FloxRecord(source, metadata, data) {
    override fun getData(): List<String> = data

    override fun getMetadata(): FloxDataPerformance = metadata

    override fun getSource(): String = source
}
