/*
 * Implements EventTrackTransformer by keeping the FlowConfigurationFinder passed at construction,
 * and adds no behaviour of its own.
 */
package com.quanerex.android.traceability.core.infrastructure.flowmanagament.services;

import com.quanerex.android.traceability.core.domain.eventtrack.EventTrackTransformer;

public class EventTrackerImpl implements EventTrackTransformer {

    public final FlowConfigurationFinder processor;

    public EventTrackerImpl(FlowConfigurationFinder processor) {
        this.processor = processor;
    }
}
