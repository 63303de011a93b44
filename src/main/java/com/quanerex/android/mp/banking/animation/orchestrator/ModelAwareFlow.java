/*
 * Wraps an upstream flow so that collecting it feeds every value to an
 * AnimationStatePairCollector. That collector holds the downstream collector, an AnimationModel
 * and the AnimationOrchestrator, all supplied at construction.
 */
package com.quanerex.android.mp.banking.animation.orchestrator;

import com.quanerex.android.mp.banking.animation.model.AnimationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModelAwareFlow implements Flow {
    public final AnimationModel model;
    public final AnimationOrchestrator state;
    public final Flow upstream;

    public ModelAwareFlow(Flow flow, AnimationModel animationModel, AnimationOrchestrator animationOrchestrator) {
        this.upstream = flow;
        this.model = animationModel;
        this.state = animationOrchestrator;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The model and the orchestrator are the same objects for every collection; only the
        // collector wrapping them is new on each call.
        Object collect = this.upstream.collect(new AnimationStatePairCollector(flowCollector, this.model, this.state), continuation);
        // A suspended upstream returns the COROUTINE_SUSPENDED marker unchanged; any completed
        // result collapses to Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
