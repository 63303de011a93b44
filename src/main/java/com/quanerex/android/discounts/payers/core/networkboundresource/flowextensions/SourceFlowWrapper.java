/*
 * Wraps a source flow so that each collect call collects the source again, sending its values
 * through a new SourceCollector placed around the downstream collector.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlowWrapper implements Flow {
    public final Flow source;

    public SourceFlowWrapper(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new SourceCollector(flowCollector), continuation);
        // Passes COROUTINE_SUSPENDED up unchanged so that suspension carries through; any
        // completed result becomes Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
