/*
 * Runs one action as a coroutine step, returning its result or a suspension marker.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction;

import kotlin.coroutines.Continuation;

public interface ConcreteAction {

    Object execute(Continuation continuation);
}
