/*
 * Turns HomeTrackingEvents into storable TrackingPersistance fields. Show and pull must be
 * non-null, since TrackingPersistance reads from its event. A missing print or metadataUser is
 * stored as an event with a null stream and null data, not as a null field.
 */
package com.quanerex.android.wallet.home.tracking.dao;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.tracking.model.HomeTrackingEvents;
import com.quanerex.android.wallet.home.tracking.model.StreamEvent;

/**
 * Event data Model.
 */
@Model
public class TrackingEventsPersistance {
    public TrackingPersistance show;
    public TrackingPersistance pull;
    public TrackingPersistance print;
    public TrackingPersistance metadataUser;

    public TrackingEventsPersistance(HomeTrackingEvents eventsResponse) {
        show = new TrackingPersistance(eventsResponse.getShow());
        pull = new TrackingPersistance(eventsResponse.getPull());
        if (eventsResponse.getPrint() == null) {
            print = new TrackingPersistance(new StreamEvent(null, null));
        } else {
            print = new TrackingPersistance(eventsResponse.getPrint());
        }
        if (eventsResponse.getMetadataUser() == null) {
            metadataUser = new TrackingPersistance(new StreamEvent(null, null));
        } else {
            metadataUser = new TrackingPersistance(eventsResponse.getMetadataUser());
        }
    }
}
