/*
 * Declares a process driver that exposes a shared state flow, waits for a result and can be
 * stopped.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface ProcessController {
    MutableSharedFlow getStateFlow();

    /**
     * The Continuation parameter makes this a suspend call, so Java callers must supply a
     * continuation.
     */
    Object awaitResult(boolean flag, Continuation continuation);

    Unit stop();
}
