/*
 * A Flow that forwards collection to an upstream flow, handing it the caller's collector wrapped
 * in a FlowCollectorAdapter, so every value the upstream emits reaches the adapter rather than the
 * caller's collector directly.
 */
package com.quanerex.android.smarttokenization.communication.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * SecurityCodeModelFlow
 */
public final class SecurityCodeModelFlow implements Flow {
    public final Flow upstream;

    public SecurityCodeModelFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object e = this.upstream.collect(new FlowCollectorAdapter(flowCollector), continuation);
        // If the upstream suspended, its COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        return e == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? e : Unit.INSTANCE;
    }
}
