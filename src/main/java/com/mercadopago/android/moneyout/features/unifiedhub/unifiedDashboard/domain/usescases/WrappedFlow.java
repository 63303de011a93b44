/*
 * Wraps an upstream Flow so that each collection hands the upstream a WrappedFlowCollector around
 * the downstream collector. The upstream drives all emission.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final Flow upstream;

    public WrappedFlow(Flow transform) {
        this.upstream = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        WrappedFlowCollector wrappedCollector = new WrappedFlowCollector(collector);
        Object result = upstream.collect(wrappedCollector, continuation);
        // Returning the COROUTINE_SUSPENDED marker as-is lets the coroutine resume later. A
        // collection that completes yields Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
