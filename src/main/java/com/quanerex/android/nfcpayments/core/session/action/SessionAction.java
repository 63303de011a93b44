package com.quanerex.android.nfcpayments.core.session.action;

import kotlin.coroutines.Continuation;

/**
 * Contract for an action run within a session.
 */
public interface SessionAction {
    /**
     * Suspending call: returns either a result or the suspended marker.
     */
    Object execute(Continuation continuation);
}
