/*
 * Flow that collects its source through a new KeyedTextCollector, built from the downstream
 * collector and profileKey on each collect call. Every collection therefore wraps its own
 * collector over the same source.
 */
package com.mercadopago.android.moneyout.features.dashboard.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedProfileFlow implements Flow {
    public final Flow source;
    public final String profileKey;

    public MappedProfileFlow(Flow flow, String str) {
        this.source = flow;
        this.profileKey = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new KeyedTextCollector(flowCollector, this.profileKey), continuation);
        // The suspension marker is returned unchanged so the caller's coroutine can resume later.
        // Any other result counts as completion and yields Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
