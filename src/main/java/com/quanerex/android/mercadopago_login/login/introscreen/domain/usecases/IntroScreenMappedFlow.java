/*
 * Wraps an upstream Flow so that collecting it sends upstream values into a RemoteModelEmitter
 * built from the downstream collector and the stored GetRemoteContentUseCase. Each collect call
 * builds a fresh wrapper, so separate collections share no collector object.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroScreenMappedFlow implements Flow {
    public final GetRemoteContentUseCase mapper;

    public final Flow upstream;

    public IntroScreenMappedFlow(Flow flow, GetRemoteContentUseCase getRemoteContentUseCase) {
        this.upstream = flow;
        this.mapper = getRemoteContentUseCase;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        RemoteModelEmitter RemoteModelEmitter = new RemoteModelEmitter(flowCollector, this.mapper);
        Object collect = this.upstream.collect(RemoteModelEmitter, continuation);
        // COROUTINE_SUSPENDED is handed back untouched so the caller resumes later; any other
        // outcome completes as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
