/*
 * Applies a one-argument transform to a source flow by collecting the source through a
 * TransformingCollector, which receives both the downstream collector and the transform. A new
 * collector is built on each collect call, so every collector runs the source on its own.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final Flow source;
    public final Function1 transform;

    public TransformingFlow(Flow flow, Function1 function1) {
        this.source = flow;
        this.transform = function1;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new TransformingCollector(flowCollector, this.transform), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged; any completed result becomes Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
