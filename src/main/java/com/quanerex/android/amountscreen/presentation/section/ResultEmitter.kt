package com.quanerex.android.amountscreen.presentation.section

/**
 * Signals a result to the collector without any payload.
 */
internal class ResultEmitter(private val collector: ResultCollector) {
    /**
     * Calls the collector's emit with a null value.
     */
    suspend fun emit() = collector.emit(null)
}
