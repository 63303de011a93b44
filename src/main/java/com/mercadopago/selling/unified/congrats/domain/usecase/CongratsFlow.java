/*
 * Flow decorator: collecting it wraps the given downstream collector in a
 * GetPrinterButtonStateUseCase and hands that wrapper to the upstream flow's collect. Values
 * therefore reach the caller's collector only through the wrapper.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CongratsFlow implements Flow {

    public final Flow upstream;

    public CongratsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            FlowCollector exceptionMapper,
            Continuation continuation
    ) {
        GetPrinterButtonStateUseCase wrapper = new GetPrinterButtonStateUseCase(exceptionMapper);

        Object result = this.upstream.collect(wrapper, continuation);
        // Passes the suspension marker through so the coroutine resumes later; any other
        // completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
