/*
 * A Flow decorator: each collect call wraps the caller's collector in a new PrinterStateFlowMapper
 * and collects the upstream flow into it, so every upstream value reaches the caller only through
 * that mapper.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through a {@link PrinterStateFlowMapper} wrapped around the downstream collector. */
public final class FlowWrapper implements Flow {

    public final Flow upstream;

    public FlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PrinterStateFlowMapper printerStateFlowMapper = new PrinterStateFlowMapper(flowCollector);
        Object collect = this.upstream.collect(printerStateFlowMapper, continuation);
        // The suspension marker is passed through so the coroutine can resume later; any completed
        // result is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
