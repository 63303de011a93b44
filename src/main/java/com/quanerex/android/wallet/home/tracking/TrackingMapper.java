/*
 * Converts a network TrackingInfoResponse into a TrackingModel. The show, pull and print responses
 * are each wrapped as a StreamEvent. The top-level eventData becomes a metadataUser event that has
 * no stream.
 */
package com.quanerex.android.wallet.home.tracking;

import com.quanerex.android.wallet.home.tracking.dto.TrackingEventResponse;
import com.quanerex.android.wallet.home.tracking.dto.TrackingInfoResponse;
import com.quanerex.android.wallet.home.tracking.dto.TrackingResponse;
import com.quanerex.android.wallet.home.tracking.model.HomeTrackingEvents;
import com.quanerex.android.wallet.home.tracking.model.StreamEvent;
import com.quanerex.android.wallet.home.tracking.model.TrackingModel;

import java.util.Map;

public class TrackingMapper {

    public static TrackingModel toModel(TrackingInfoResponse trackingInfoResponse) {
        // Returns null rather than an empty model, so callers must check for null.
        if (trackingInfoResponse == null || trackingInfoResponse.getEvents() == null) {
            return null;
        }

        TrackingEventResponse trackingEventResponse = trackingInfoResponse.getEvents();

        TrackingResponse showResponse = trackingEventResponse.getShow();
        // A missing sub-response becomes a null event, not an empty one.
        StreamEvent show = showResponse == null ? null : new StreamEvent(showResponse.getStream(),
            showResponse.getEventData());

        TrackingResponse pullResponse = trackingEventResponse.getPull();
        StreamEvent pull = pullResponse == null ? null : new StreamEvent(pullResponse.getStream(),
            pullResponse.getEventData());

        TrackingResponse printEvent = trackingEventResponse.getPrint();
        StreamEvent print = printEvent == null ? null : new StreamEvent(printEvent.getStream(),
            printEvent.getEventData());

        Map eventData = trackingInfoResponse.eventData;
        // Top-level data has no stream of its own, and absent data gives a null metadataUser.
        StreamEvent metadataUser = eventData != null ? new StreamEvent(null, eventData) : null;
        HomeTrackingEvents events = new HomeTrackingEvents(show, pull, print, metadataUser);
        return new TrackingModel(events);
    }
}
