package com.quanerex.android.ccapcommons.communication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.U;
import kotlinx.coroutines.flow.W;

@SuppressWarnings("unchecked")
public final class CommunicationEventBus {

    public static final CommunicationEventBus INSTANCE = new CommunicationEventBus();

    private CommunicationEventBus() {
    }

    public static U events = W.b(0, 0, null, 7);

    // Send an event
    public static Object emitEvent(Object event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        // If emit suspends, return the suspension marker so the caller resumes later. Otherwise
        // emission has already finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
