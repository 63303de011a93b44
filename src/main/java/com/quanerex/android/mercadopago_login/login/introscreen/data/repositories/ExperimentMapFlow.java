/*
 * Collecting this Flow routes upstream values through a RemoteContentMapCollector built from the
 * downstream collector and a ContentRemoteRepositoryImpl; nothing runs until collect is called,
 * and each collect call collects upstream again.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExperimentMapFlow implements Flow {

    public final Flow upstream;
    public final ContentRemoteRepositoryImpl mapper;

    public ExperimentMapFlow(final Flow upstream, final ContentRemoteRepositoryImpl mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(final FlowCollector flowCollector,
        final Continuation continuation) {

        final RemoteContentMapCollector collector = new RemoteContentMapCollector(flowCollector, mapper);
        final Object result = upstream.collect(collector, continuation);
        // Returning the suspension marker unchanged keeps the continuation-passing contract; the
        // caller is later resumed through the continuation.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
