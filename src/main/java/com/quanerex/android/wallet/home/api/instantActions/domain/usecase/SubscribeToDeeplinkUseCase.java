/*
 * Builds a Flow of items published on the "topic_deeplink" topic of DataDispatcher, mapped by a
 * transform and ended by a completion handler. flowOn moves only the subscription before it onto
 * the IO dispatcher, while the later map and completion stages run in the collector's context.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.extensions.DispatcherExtensions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubscribeToDeeplinkUseCase implements SubscribeUseCase {

    @Override
    public final Flow invoke() {
        Flow flow = FlowKt.flowOn(DispatcherExtensions.subscribe(DataDispatcher.INSTANCE, "topic_deeplink"),
                Dispatchers.getIO());
        SubscribeToDeeplinkUseCase$invoke$2 transform = new SubscribeToDeeplinkUseCase$invoke$2(null);
        Flow transformedFlow = FlowKt.map(flow, transform);
        SubscribeToDeeplinkUseCase$invoke$3 completion = new SubscribeToDeeplinkUseCase$invoke$3(null);
        // Added last, so its handler runs once the mapped flow ends, whether normally, by error or
        // by cancellation.
        return FlowKt.onCompletion(transformedFlow, completion);
    }
}
