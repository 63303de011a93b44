/*
 * Subclasses TrackingEvent without new behavior, passing description, state and extraMap straight
 * to the superclass constructor.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker;

import java.util.Map;

public final class TrackingEvent2 extends TrackingEvent {
    public TrackingEvent2(String description, String state, Map<String, ? extends Object> extraMap) {
        super(description, state, extraMap);
    }
}
