/*
 * Exposes an upstream flow through AmbiguityBottomSheetFlowMapper: each collect wraps the
 * downstream collector together with the use case and collects the upstream into that wrapper.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow<Object> {
    public final Flow upstream;
    public final AmbiguityBottomSheetUseCase useCase;

    public MappedFlow(Flow flow, AmbiguityBottomSheetUseCase useCase) {
        this.upstream = flow;
        this.useCase = useCase;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(final FlowCollector<? super Object> flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new AmbiguityBottomSheetFlowMapper(flowCollector, this.useCase), continuation);
        // Passes the suspension marker back if the upstream collect suspended; otherwise
        // collection has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
