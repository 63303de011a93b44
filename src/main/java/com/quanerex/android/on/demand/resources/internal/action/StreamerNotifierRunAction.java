/*
 * Pipeline action that, when executed, passes its notifier to its streamer's dispatch, with the
 * same body as StreamerNotifierAction.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.listener.notifier.ResourceNotifier;
import com.quanerex.android.on.demand.resources.internal.streamer.ResourceStreamer;

public final class StreamerNotifierRunAction implements PipelineAction {

    public final ResourceStreamer streamer;
    public final ResourceNotifier notifier;

    public StreamerNotifierRunAction(final ResourceStreamer streamer, final ResourceNotifier notifier) {
        super();
        this.streamer = streamer;
        this.notifier = notifier;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        // Ignores the pipeline, so the same instance performs the same dispatch on any pipeline.
        streamer.dispatch(notifier);
    }
}
