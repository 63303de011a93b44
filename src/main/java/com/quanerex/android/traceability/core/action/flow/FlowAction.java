/*
 * Groups a flow repository, an event track sender, an event track transformer and a tracker into
 * one object whose public final fields are fixed at construction. It has no methods, so any use of
 * these collaborators lies with the code that reads the fields.
 */
package com.quanerex.android.traceability.core.action.flow;

import androidx.annotation.NonNull;

import com.quanerex.android.traceability.core.domain.TraceabilityTracker;
import com.quanerex.android.traceability.core.domain.eventtrack.EventTrackSender;
import com.quanerex.android.traceability.core.domain.eventtrack.EventTrackTransformer;
import com.quanerex.android.traceability.core.domain.flow.FlowRepository;

public final class FlowAction {

    @NonNull
    public final FlowRepository flowRepository;
    @NonNull
    public final EventTrackSender eventTrackSender;
    @NonNull
    public final EventTrackTransformer eventTrackTransformer;

    @NonNull
    public final TraceabilityTracker tracker;

    public FlowAction(@NonNull final FlowRepository flowRepository, @NonNull final EventTrackSender eventTrackSender,
        @NonNull final EventTrackTransformer eventTrackTransformer, @NonNull final TraceabilityTracker tracker) {
        this.flowRepository = flowRepository;
        this.eventTrackSender = eventTrackSender;
        this.eventTrackTransformer = eventTrackTransformer;
        this.tracker = tracker;
    }
}
