/*
 * Sealed base for monitoring records. Each record holds a source, FloxDataPerformance metadata and
 * a data list. The subclasses shown here override the open getters with their own constructor
 * properties, which they also pass up to this class.
 */
package com.quanerex.android.flox.appmonitoring.model

sealed class FloxRecord(
    private val source: String,
    private val metadata: FloxDataPerformance,
    private val data: List<Any>
) {

    open fun getSource(): String {
        return source
    }

    open fun getMetadata(): FloxDataPerformance {
        return metadata
    }

    open fun getData(): List<Any> {
        return data
    }

    companion object {
        private const val SOURCE = "source"
        private const val FLOX_METADATA = "flox_data"
    }
}
