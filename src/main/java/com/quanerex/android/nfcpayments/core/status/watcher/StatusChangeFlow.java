/*
 * Lazy flow wrapper: nothing runs until collect, which wraps the downstream collector in a new
 * AntennaStateFlowMapper and collects the upstream flow through it.
 */
package com.quanerex.android.nfcpayments.core.status.watcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusChangeFlow implements Flow {
    public final Flow upstream;

    public StatusChangeFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new AntennaStateFlowMapper(flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any finished
        // result becomes Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }

}
