/*
 * Wraps another Flow and passes each collect call upstream through a FlowDelegateCollector built
 * around the downstream collector.
 */
package com.mercadopago.android.px.checkout_v5.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowDelegate implements Flow {
    public final Flow upstream;

    public FlowDelegate(Flow upstream) {
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        Object result = this.upstream.collect(new FlowDelegateCollector(downstream), continuation);
        // Follows the coroutine convention: the suspended marker goes back unchanged so the caller
        // suspends; any other finished result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
