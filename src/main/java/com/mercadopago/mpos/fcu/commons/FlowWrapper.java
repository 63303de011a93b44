/*
 * A Flow that forwards collection to a wrapped upstream Flow, handing it a ConnectionEventFilter
 * built around the downstream collector.
 */
package com.mercadopago.mpos.fcu.commons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("NullableProblems")
public final class FlowWrapper implements Flow {

    public final Flow upstream;

    public FlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ConnectionEventFilter(flowCollector), continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
