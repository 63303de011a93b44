package com.quanerex.android.nfcpayments.core.session.action;

import kotlin.coroutines.Continuation;

/**
 * Session action that takes a string argument.
 */
public interface ParameterizedSessionAction {
    /**
     * Suspending call: returns either a result or the suspended marker.
     */
    Object run(String argument, Continuation continuation);
}
