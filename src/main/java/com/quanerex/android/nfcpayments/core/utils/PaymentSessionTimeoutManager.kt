/*
 * Suspends for the given timeout, then publishes a PaymentSessionTimeout event through the
 * interceptor publisher on the given scope.
 */
package com.quanerex.android.nfcpayments.core.utils

import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEvent
import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEventPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun startSessionTimeoutAfter(adjustedTimeout: Long, scope: CoroutineScope) {
    // If the calling coroutine is cancelled during this delay, the event is never emitted.
    delay(adjustedTimeout)
    NfcTransactionInterceptorEventPublisher.emit(
        NfcTransactionInterceptorEvent.PaymentSessionTimeout,
        scope
    )
}
