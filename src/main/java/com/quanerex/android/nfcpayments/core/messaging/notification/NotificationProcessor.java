/*
 * Processes one notification supplied as JSON text, using Kotlin's continuation style: it takes a
 * Continuation and returns an Object.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification;

import kotlin.coroutines.Continuation;

public interface NotificationProcessor {

    Object processNotification(String eventJson, Continuation continuation);
}
