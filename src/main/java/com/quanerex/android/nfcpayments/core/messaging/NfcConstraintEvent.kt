/*
 * Sealed base for constraint events; the name argument isn't stored anywhere.
 */
package com.quanerex.android.nfcpayments.core.messaging

import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.INfcEvent

sealed class NfcConstraintEvent(eventName: String) : INfcEvent
