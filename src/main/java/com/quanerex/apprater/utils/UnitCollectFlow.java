/*
 * Flow wrapper that collects its upstream Flow through a ConfigChangeFilter placed around the
 * caller's collector.
 */
package com.quanerex.apprater.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCollectFlow implements Flow {
    public final Flow upstream;

    public UnitCollectFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The COROUTINE_SUSPENDED marker is passed back unchanged when upstream suspends, so the
        // coroutine resumes later; any other result becomes Unit.INSTANCE.
        Object collect = this.upstream.collect(new ConfigChangeFilter(flowCollector), continuation);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
