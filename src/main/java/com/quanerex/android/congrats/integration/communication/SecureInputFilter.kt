/*
 * Wraps a collector and forwards only SecurityCodeInputAndes values to it; any other value,
 * including null, is dropped without error.
 */
package com.quanerex.android.congrats.integration.communication

import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes
import kotlinx.coroutines.flow.FlowCollector

class SecureInputFilter(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SecurityCodeInputAndes) {
            upstream.emit(value)
        }
    }
}
