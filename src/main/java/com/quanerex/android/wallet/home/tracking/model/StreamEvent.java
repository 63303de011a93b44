/*
 * Pairs a stream name with an event data map, storing the raw Map argument directly in the typed
 * field.
 */
package com.quanerex.android.wallet.home.tracking.model;

import java.util.Map;

public class StreamEvent {

    private final String stream;
    private final Map<String, Object> eventData;

    public StreamEvent(final String stream, final Map eventData) {
        this.stream = stream;
        this.eventData = eventData;
    }

    public final Map getEventData() {
        return this.eventData;
    }

    public final String getStream() {
        return this.stream;
    }
}
