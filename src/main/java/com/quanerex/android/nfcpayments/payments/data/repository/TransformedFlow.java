/*
 * Wraps a coroutine Flow so that collecting it collects the source through a new
 * SavedScreenDataCollector. That collector is built from the downstream collector and the stored
 * repository instance on every collect call.
 */
package com.quanerex.android.nfcpayments.payments.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class TransformedFlow implements Flow {
    public final Flow source;
    public final NfcPaymentsRepositoryImpl transformer;

    public TransformedFlow(Flow source, NfcPaymentsRepositoryImpl transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new SavedScreenDataCollector(flowCollector, this.transformer), continuation);
        // The COROUTINE_SUSPENDED marker is passed up unchanged so the caller's continuation
        // resumes later; any other result means the source completed, and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
