/*
 * Gives the app one shared coroutine event stream. Any code can call emitEvent from a coroutine,
 * and anyone collecting events receives what is sent after it starts collecting. emitEvent is the
 * Java form of a suspending function, so it must be called with the caller's Continuation.
 */
package com.quanerex.android.ccapcommons.communication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

@SuppressWarnings("unchecked")
public final class CommunicationEventBus {

    public static final CommunicationEventBus INSTANCE = new CommunicationEventBus();

    private CommunicationEventBus() {
    }

    /**
     * Replay 0 and buffer 0 mean a late collector sees no earlier events, an emit with no
     * collectors drops the event, and an emit with collectors suspends until each one has taken
     * it.
     */
    public static MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    // Send an event
    public static Object emitEvent(Object event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        // When emit suspended, the marker is passed up so the caller's coroutine resumes later;
        // otherwise the send completed and Unit is the result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
