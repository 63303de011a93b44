/*
 * Wraps a collector and forwards only AddressHandler values to it, dropping every other value,
 * null included.
 */
package com.quanerex.android.congrats.integration.communication

import kotlinx.coroutines.flow.FlowCollector

class OnBackPressedEventFilter(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AddressHandler) {
            upstream.emit(value)
        }
    }
}
