package com.quanerex.android.amountscreen.presentation.section

/**
 * Signals a dismissal to the collector without any payload.
 */
internal class DismissEmitter(private val collector: DismissCollector) {
    /**
     * Calls the collector's emit with a null value.
     */
    suspend fun emit() = collector.emit(null)
}
