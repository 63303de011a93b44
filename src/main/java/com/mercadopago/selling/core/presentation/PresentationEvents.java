/*
 * Holds one process-wide shared flow: producers emit into mutableEvents, and collectors read the
 * events view, which cannot emit.
 */
package com.mercadopago.selling.core.presentation;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public final class PresentationEvents {
    public static final PresentationEvents instance = new PresentationEvents();

    /**
     * With no replay and no buffer, a value emitted while nobody collects is dropped, and emit
     * suspends until every collector takes it.
     */
    public static final MutableSharedFlow mutableEvents =
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public static final SharedFlow events =
                FlowKt.asSharedFlow(PresentationEvents.mutableEvents);

    private PresentationEvents() { }
}
