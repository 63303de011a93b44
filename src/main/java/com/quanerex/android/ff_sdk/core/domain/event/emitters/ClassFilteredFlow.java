/*
 * Wraps an upstream Flow so that collecting it sends every upstream value through a collector
 * built from the downstream collector and the stored event class. Nothing runs until collect is
 * called, and each collect starts a fresh collection of the upstream.
 */
package com.quanerex.android.ff_sdk.core.domain.event.emitters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClassFilteredFlow implements Flow {

    public final Flow upstream;

    public final Class eventClass;

    public ClassFilteredFlow(Flow flow, Class cls) {
        this.upstream = flow;
        this.eventClass = cls;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new wrapping collector is built on every collect, so concurrent or repeated
        // collections share no collector state.
        EventEmitter$subscribe$$inlined$filter$1$2 eventEmitter$subscribe$$inlined$filter$1$2 = new EventEmitter$subscribe$$inlined$filter$1$2(flowCollector, this.eventClass);
        Object collect = this.upstream.collect(eventEmitter$subscribe$$inlined$filter$1$2, continuation);
        // The suspension marker is passed back unchanged so the coroutine machinery knows the
        // collection will resume later; a finished collection is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
