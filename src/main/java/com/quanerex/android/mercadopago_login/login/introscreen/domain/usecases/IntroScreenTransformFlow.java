/*
 * Wraps an upstream Flow so that collecting it sends upstream values into a LocalContentMapFlow
 * built from the downstream collector and the stored GetLocalContentUseCase. Each collect call
 * builds a fresh wrapper, so separate collections share no collector object.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroScreenTransformFlow implements Flow {
    public final GetLocalContentUseCase mapper;

    public final Flow upstream;

    public IntroScreenTransformFlow(Flow flow, GetLocalContentUseCase getLocalContentUseCase) {
        this.upstream = flow;
        this.mapper = getLocalContentUseCase;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        LocalContentMapFlow LocalContentMapFlow = new LocalContentMapFlow(flowCollector, this.mapper);
        Object collect = this.upstream.collect(LocalContentMapFlow, continuation);
        // COROUTINE_SUSPENDED is handed back untouched so the caller resumes later; any other
        // outcome completes as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
