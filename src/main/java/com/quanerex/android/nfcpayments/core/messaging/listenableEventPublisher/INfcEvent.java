/*
 * A marker type with no methods, used as the parameter type of NfcEventListener.onEvent.
 */
package com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher;

public interface INfcEvent {}
