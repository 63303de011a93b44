/*
 * Lazy flow wrapper: nothing runs until collect, which wraps the downstream collector in a new
 * DefaultServiceStateFlowMapper and collects the upstream flow through it.
 */
package com.quanerex.android.nfcpayments.core.status.watcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusUpdateFlow implements Flow {

    public final Flow upstream;

    public StatusUpdateFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new DefaultServiceStateFlowMapper(flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any finished
        // result becomes Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
