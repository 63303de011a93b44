/*
 * Decorates an upstream flow so that collecting it routes values through a StatusMapCollector2.
 * That collector holds the downstream collector and the AnimationOrchestrator given at
 * construction.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public TransformedFlow(Flow flow, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The orchestrator reference is shared by every collection, while a new
        // StatusMapCollector2 is made per call.
        Object collect = this.upstream.collect(new StatusMapCollector2(flowCollector, this.state), continuation);
        // When upstream suspends, the marker goes back to the caller; a completed upstream gives
        // Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
