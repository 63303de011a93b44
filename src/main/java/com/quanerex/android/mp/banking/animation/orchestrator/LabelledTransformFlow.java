/*
 * Decorates an upstream flow so that collection runs through an AnimationIdLookupCollector. That
 * collector is built from the downstream collector, the shared AnimationOrchestrator and a fixed
 * stateName.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LabelledTransformFlow implements Flow {
    public final AnimationOrchestrator state;
    public final String stateName;
    public final Flow upstream;

    public LabelledTransformFlow(Flow flow, AnimationOrchestrator animationOrchestrator, String stateName) {
        this.upstream = flow;
        this.state = animationOrchestrator;
        this.stateName = stateName;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds its own AnimationIdLookupCollector, while the orchestrator and
        // the stateName are shared across calls.
        Object collect = this.upstream.collect(new AnimationIdLookupCollector(flowCollector, this.state, this.stateName), continuation);
        // The suspended marker is forwarded so the caller suspends with upstream; a completed
        // upstream makes this return Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
