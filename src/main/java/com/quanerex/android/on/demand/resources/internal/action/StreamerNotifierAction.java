/*
 * Wraps one streamer dispatch as a pipeline action so that it runs in pipeline order; execute
 * hands the stored notifier to the stored streamer.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.listener.notifier.ResourceNotifier;
import com.quanerex.android.on.demand.resources.internal.streamer.ResourceStreamer;

public final class StreamerNotifierAction implements PipelineAction {

    public final ResourceStreamer streamer;
    public final ResourceNotifier notifier;

    public StreamerNotifierAction(final ResourceStreamer streamer, final ResourceNotifier notifier) {
        super();
        this.streamer = streamer;
        this.notifier = notifier;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        // The pipeline argument is unused; only the two constructor values matter.
        streamer.dispatch(notifier);
    }
}
