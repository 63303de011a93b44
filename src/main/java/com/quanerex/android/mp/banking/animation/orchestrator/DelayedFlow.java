/*
 * Wraps an upstream flow so that each collection sends every upstream value through an
 * ActiveIdsCollector. That collector is built from the caller's downstream collector and the
 * shared AnimationOrchestrator.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelayedFlow implements Flow {
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public DelayedFlow(Flow flow, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh collector is created on every collect call, so separate collections never share
        // one.
        Object collect = this.upstream.collect(new ActiveIdsCollector(flowCollector, this.state), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means upstream completed, and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
