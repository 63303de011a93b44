/*
 * Declares a shutdown step and a readiness wait that takes a Kotlin coroutine Continuation.
 */
package com.quanerex.android.app_monitoring.core.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CoreService {
    public Unit shutdown();

    public Object awaitReady(Continuation continuation);
}
