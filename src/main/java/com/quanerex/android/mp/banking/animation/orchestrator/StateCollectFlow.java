/*
 * Wraps an upstream flow so that each collection passes values through a StatusMapCollector. That
 * collector is built from the downstream collector and the shared AnimationOrchestrator.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollectFlow implements Flow {
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public StateCollectFlow(Flow flow, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each call wraps the caller's collector anew, so the wrapper holds no per-collection
        // state of its own.
        Object collect = this.upstream.collect(new StatusMapCollector(flowCollector, this.state), continuation);
        // The suspended marker propagates so the caller waits on upstream; otherwise this collect
        // finishes with Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
