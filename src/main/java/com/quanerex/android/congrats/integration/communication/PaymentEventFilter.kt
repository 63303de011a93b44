/*
 * Wraps a collector and forwards only ViewAction values, so every other value, and null, never
 * reaches it.
 */
package com.quanerex.android.congrats.integration.communication

import com.quanerex.android.congrats.presentation.ui.viewmodel.ViewAction
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFilter(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ViewAction) {
            upstream.emit(value)
        }
    }
}
