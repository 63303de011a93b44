/*
 * One tracked event: an optional stream name and its data map, which TrackingMapper copies into a
 * StreamEvent.
 */
package com.quanerex.android.wallet.home.tracking.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;

@Model
public class TrackingResponse {
    public HashMap eventData;
    public String stream;

    public HashMap getEventData() {
        return eventData;
    }

    public String getStream() {
        return stream;
    }
}
