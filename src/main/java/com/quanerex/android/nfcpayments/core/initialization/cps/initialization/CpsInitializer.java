/*
 * Starts initialization as a coroutine step that returns a result or suspension marker.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.initialization;

import kotlin.coroutines.Continuation;

public interface CpsInitializer {
    Object initialize(Continuation continuation);
}
