/*
 * A Flow that, on collect, wraps the downstream collector and a ContentLocalRepositoryImpl in an
 * IntroScreenResponseCollector and collects upstream through it, so upstream values reach the
 * caller only via that wrapper.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExperimentFilterFlow implements Flow {

    public final Flow upstream;
    public final ContentLocalRepositoryImpl predicate;

    public ExperimentFilterFlow(final Flow upstream, final ContentLocalRepositoryImpl predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public Object collect(final FlowCollector flowCollector,
        final Continuation continuation) {

        final IntroScreenResponseCollector collector = new IntroScreenResponseCollector(flowCollector, predicate);
        final Object result = upstream.collect(collector, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller's coroutine resume later; otherwise
        // collection is finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
