/*
 * Wraps a coroutine Flow so that collecting it collects the source through a new
 * SavedErrorDataCollector. That collector is built from the downstream collector and the stored
 * repository instance on every collect call.
 */
package com.quanerex.android.nfcpayments.payments.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class MappedFlow implements Flow {
    public final Flow source;
    public final NfcPaymentsRepositoryImpl transformer;

    public MappedFlow(Flow source, NfcPaymentsRepositoryImpl transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new SavedErrorDataCollector(flowCollector, this.transformer), continuation);
        // A suspended source collection returns the COROUTINE_SUSPENDED marker, which is passed up
        // so the caller resumes later; any other result means collection finished and is reported
        // as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
