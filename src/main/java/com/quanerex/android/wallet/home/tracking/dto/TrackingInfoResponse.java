/*
 * Top-level tracking response. TrackingMapper maps its eventData to metadataUser and its events to
 * the stream events.
 */
package com.quanerex.android.wallet.home.tracking.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class TrackingInfoResponse {
    public Map eventData;
    public TrackingEventResponse events;

    public TrackingEventResponse getEvents() {
        return events;
    }
}
