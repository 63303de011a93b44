/*
 * Wraps an upstream Flow so that collecting it sends upstream values through a collector built
 * from the downstream collector. Collection is cold: each collect call starts the upstream again.
 */
package com.quanerex.android.ff_sdk.core.domain.event.emitters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MapNotNullFlow implements Flow {

    public final Flow upstream;

    public MapNotNullFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect builds its own wrapping collector around the caller's collector, so no
        // state is shared between collections.
        EventEmitter$subscribe$$inlined$mapNotNull$1$2 eventEmitter$subscribe$$inlined$mapNotNull$1$2 = new EventEmitter$subscribe$$inlined$mapNotNull$1$2(flowCollector);
        Object collect = this.upstream.collect(eventEmitter$subscribe$$inlined$mapNotNull$1$2, continuation);
        // Returns the suspension marker as is when the upstream suspends; otherwise the collection
        // has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
