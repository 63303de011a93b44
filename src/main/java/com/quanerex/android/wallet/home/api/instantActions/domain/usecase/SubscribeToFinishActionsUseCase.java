/*
 * Builds a Flow of items published on the "topic_finished_events" topic of DataDispatcher, mapped
 * by a transform, then wrapped in q together with a third handler, with a completion handler
 * outermost. No flowOn is applied, unlike the deep link subscription, so every stage runs in the
 * collector's coroutine context.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.extensions.DispatcherExtensions;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.q;

public final class SubscribeToFinishActionsUseCase implements SubscribeUseCase {

    @Override
    public final Flow invoke() {
        Flow flow = DispatcherExtensions.subscribe(DataDispatcher.INSTANCE, "topic_finished_events");
        SubscribeToFinishActionsUseCase$invoke$2 transform = new SubscribeToFinishActionsUseCase$invoke$2(null);
        Flow transformedFlow = FlowKt.map(flow, transform);
        SubscribeToFinishActionsUseCase$invoke$3 errorHandler = new SubscribeToFinishActionsUseCase$invoke$3(null);
        q caughtFlow = new q(transformedFlow, errorHandler);
        SubscribeToFinishActionsUseCase$invoke$4 completion = new SubscribeToFinishActionsUseCase$invoke$4(null);
        // Applied last, so the completion handler wraps the whole chain, including q.
        return FlowKt.onCompletion(caughtFlow, completion);
    }
}
