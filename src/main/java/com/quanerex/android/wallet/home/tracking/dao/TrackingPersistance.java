/*
 * Copies the stream and data map of a non-null StreamEvent into public fields. The map is shared,
 * not copied.
 */
package com.quanerex.android.wallet.home.tracking.dao;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.tracking.model.StreamEvent;

import java.util.Map;

/**
 * Tracking object with data and stream.
 */
@Model
public class TrackingPersistance {
    public String stream;
    public Map eventData;

    public TrackingPersistance(StreamEvent event) {
        stream = event.getStream();
        eventData = event.getEventData();
    }
}
