/*
 * Flow that hands collection to an upstream flow, wrapping each downstream collector in an
 * UnboxingFlowCollector first.
 */
package com.mercadopago.android.multiplayer.commons.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements Flow {
    public final Flow upstream;

    public CollectingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new UnboxingFlowCollector(flowCollector), continuation);
        // If upstream collection suspends, the suspension marker is returned so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
