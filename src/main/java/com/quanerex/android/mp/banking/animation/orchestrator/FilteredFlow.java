/*
 * Decorates an upstream flow so that collecting it routes values through an ActiveIdsCollector2.
 * That collector holds both the downstream collector and the AnimationOrchestrator stored in this
 * instance.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public FilteredFlow(Flow flow, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Nothing runs until collect is called; the wrapper only keeps references to the upstream
        // flow and the orchestrator.
        Object collect = this.upstream.collect(new ActiveIdsCollector2(flowCollector, this.state), continuation);
        // COROUTINE_SUSPENDED must be returned as is so the coroutine machinery resumes later; a
        // finished upstream yields Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
