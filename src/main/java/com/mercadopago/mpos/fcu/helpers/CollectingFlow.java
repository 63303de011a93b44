/*
 * Wraps an upstream Flow so that each collection runs through a PaymentEventFilterCollector built
 * around the downstream collector.
 */
package com.mercadopago.mpos.fcu.helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements Flow  {
    public final Flow upstream;

    public CollectingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new PaymentEventFilterCollector(flowCollector), continuation);
        // When upstream suspends, the COROUTINE_SUSPENDED marker must be passed back so the
        // coroutine resumes later. Otherwise collection has finished and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
