/*
 * A Flow decorator: collecting it collects the wrapped source flow instead, passing the caller's
 * collector and the stored tag into a ConfigTextKeyCollector that receives the source's values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlow<T> implements Flow<T> {
    public final Flow<T> source;
    public final String tag;

    public TaggedFlow(Flow<T> source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        // A fresh ConfigTextKeyCollector is built on every collect call, so repeated or concurrent
        // collections never share one.
        Object collect = ((Flow) this.source).collect(new ConfigTextKeyCollector((FlowCollector) flowCollector, this.tag), continuation);
        // Propagate suspension; otherwise collection has completed.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
