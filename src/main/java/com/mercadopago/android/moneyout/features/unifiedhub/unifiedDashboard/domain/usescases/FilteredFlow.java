/*
 * Wraps an upstream Kotlin Flow so that each collection routes its values through a
 * FilteredFlowCollector built around the downstream collector, carrying the distinct flag fixed at
 * construction. The upstream drives all emission.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final boolean distinct;

    public FilteredFlow(Flow upstream, boolean distinct) {
        this.upstream = upstream;
        this.distinct = distinct;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FilteredFlowCollector filteredCollector = new FilteredFlowCollector(collector, distinct);
        Object result = upstream.collect(filteredCollector, continuation);
        // When the upstream suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
        // caller resumes later. Any completed collection is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
