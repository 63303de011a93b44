/*
 * Holds a tracking id and an event data map, read by Gson from the keys tracking_id and
 * event_data; equals and hashCode compare by value over both fields.
 */
package com.quanerex.android.discounts.payers.home.tracking.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class TrackingContent {

    @SerializedName("tracking_id")
    private final String trackingId;

    @SerializedName("event_data")
    private final Map<String, Object> eventData;

    public TrackingContent(String trackingId, Map<String, Object> eventData) {
        this.trackingId = trackingId;
        this.eventData = eventData;
    }

    /**
     * Two instances match only if they are exactly the same class and both fields are equal. A
     * null field equals only null, and the maps compare by Map.equals, so entry order is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TrackingContent that = (TrackingContent) o;

        if (getTrackingId() != null ? !getTrackingId().equals(that.getTrackingId()) : that.getTrackingId() != null) {
            return false;
        }
        return getEventData() != null ? getEventData().equals(that.getEventData()) : that.getEventData() == null;

    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public String getTrackingId() {
        return trackingId;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the id hash plus the map hash, with null counting as 0, so both fields
        // null gives 0; it uses the same fields as equals.
        int result = getTrackingId() != null ? getTrackingId().hashCode() : 0;
        result = 31 * result + (getEventData() != null ? getEventData().hashCode() : 0);
        return result;
    }
}
