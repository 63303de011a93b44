/*
 * Flow that collects its upstream through a SelectorResponseMapperCollector wrapped around the
 * downstream collector, so each upstream emission reaches that wrapper before the caller's
 * collector.
 */
package com.quanerex.android.px.pmselector.internal.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;

    public MappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new SelectorResponseMapperCollector(collector), continuation);
        // The suspension marker is passed back so the caller suspends too; otherwise completion is
        // reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
