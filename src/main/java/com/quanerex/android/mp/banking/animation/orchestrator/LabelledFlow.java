/*
 * Wraps an upstream flow so that each collection passes values through an
 * AnimationLookupCollector. That collector is given the downstream collector, the
 * AnimationOrchestrator and the stateName fixed at construction.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LabelledFlow implements Flow {
    public final AnimationOrchestrator state;
    public final String stateName;
    public final Flow upstream;

    public LabelledFlow(Flow flow, AnimationOrchestrator animationOrchestrator, String stateName) {
        this.upstream = flow;
        this.state = animationOrchestrator;
        this.stateName = stateName;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The same stateName string goes to every collector created here, so all collections of
        // this flow use one label.
        Object collect = this.upstream.collect(new AnimationLookupCollector(flowCollector, this.state, this.stateName), continuation);
        // When upstream suspends, its marker is returned so this call suspends too; otherwise the
        // result is replaced by Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
