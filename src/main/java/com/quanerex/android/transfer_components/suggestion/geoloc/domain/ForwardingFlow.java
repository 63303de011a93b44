/*
 * Wraps an upstream Flow so that every collection runs through a GetCachedGeolocationFlowCollector
 * built around the caller's collector. Nothing starts until collect is called.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final Flow upstream;

    public ForwardingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new GetCachedGeolocationFlowCollector(flowCollector), continuation);
        // The suspension marker goes back as is, so the coroutine can resume later; any other
        // completion result is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
