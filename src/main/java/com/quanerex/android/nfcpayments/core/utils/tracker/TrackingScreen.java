/*
 * Subclasses ViewTrackingEvent without extra logic, handing description, state and extraMap
 * directly to its constructor.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker;

import java.util.Map;

public final class TrackingScreen extends ViewTrackingEvent {
    public TrackingScreen(String description, String state, Map<String, ? extends Object> extraMap) {
        super(description, state, extraMap);
    }
}
