/*
 * Sends true into the shared EventFlowHolder.eventFlow on a new IO coroutine, so emit() returns
 * without waiting.
 */
package com.quanerex.android.nfcpayments.core.messaging.decorator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NfcListenableEventPublisherDecorator {
    fun emit() {
        CoroutineScope(Dispatchers.IO).launch {
            EventFlowHolder.eventFlow.emit(true)
        }
    }
}
