/*
 * On collect, builds a LocalContentMapCollector from the downstream collector and a
 * ContentRepositoryImpl, then hands it to upstream.collect with the same continuation, so upstream
 * values are delivered through that wrapper.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroFlow implements Flow {

    public final Flow upstream;
    public final ContentRepositoryImpl mapper;

    public IntroFlow(final Flow upstream, final ContentRepositoryImpl mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(final FlowCollector flowCollector,
        final Continuation continuation) {

        final LocalContentMapCollector collector = new LocalContentMapCollector(flowCollector, mapper);
        final Object result = upstream.collect(collector, continuation);
        // If upstream suspended, the marker goes back up unchanged; Unit is returned only once
        // collection has completed without suspending.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
