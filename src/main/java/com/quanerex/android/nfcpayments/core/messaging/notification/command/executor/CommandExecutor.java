/*
 * Runs one command in Kotlin's continuation style: it takes a Continuation and returns an Object.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor;

import kotlin.coroutines.Continuation;

public interface CommandExecutor {

    Object execute(Continuation continuation);
}
