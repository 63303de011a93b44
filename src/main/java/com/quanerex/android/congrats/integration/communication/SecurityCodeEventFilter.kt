/*
 * Wraps a collector and forwards only String values, dropping null and every non-String value.
 */
package com.quanerex.android.congrats.integration.communication

import kotlinx.coroutines.flow.FlowCollector

class SecurityCodeEventFilter(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is String) {
            upstream.emit(value)
        }
    }
}
