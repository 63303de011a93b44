/*
 * Decorates an upstream flow so that collection routes values through an
 * AnimationStatusPairCollector. That collector combines the downstream collector with the stored
 * AnimationModel and AnimationOrchestrator.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import com.quanerex.android.mp.banking.animation.model.AnimationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModelFilteredFlow implements Flow {
    public final AnimationModel model;
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public ModelFilteredFlow(Flow flow, AnimationModel animationModel, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.model = animationModel;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The constructor takes the model before the orchestrator, and the collector receives them
        // in that same order.
        Object collect = this.upstream.collect(new AnimationStatusPairCollector(flowCollector, this.model, this.state), continuation);
        // Forwarding the marker keeps the suspension intact; if upstream ran to completion, Unit
        // is returned instead.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
