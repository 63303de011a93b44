package com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher

import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.INfcEvent

/**
 * Sealed class for NFC transaction interceptor events.
 *
 * This sealed class represents different types of events that can be published
 * by the NFC transaction interceptor, derived from [INfcEvent].
 */
internal sealed class NfcTransactionInterceptorEvent : INfcEvent {
    /**
     * As data objects, each event is one shared instance, compared by identity and printed by its
     * name.
     */
    data object PaymentSessionTimeout : NfcTransactionInterceptorEvent()
    data object OutsidePreEntryInterruption : NfcTransactionInterceptorEvent()
}
