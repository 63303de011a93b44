/*
 * Holds a tracking id with a map of event data, marked @Model for the serialization library, and
 * compares by value over both fields, with null treated as equal to null.
 */
package com.quanerex.android.discounts.payers.list.tracking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

import javax.annotation.Nullable;

@Model
public class TrackingContent {

    private final String trackingId;
    private final Map<String, Object> eventData;

    public TrackingContent(final String trackingId, final Map<String, Object> eventData) {
        this.trackingId = trackingId;
        this.eventData = eventData;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof makes an instance of any subclass
        // unequal to a plain TrackingContent.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final TrackingContent that = (TrackingContent) obj;

        if (getTrackingId() != null ? !getTrackingId().equals(that.getTrackingId()) : that.getTrackingId() != null) {
            return false;
        }

        return getEventData() != null ? getEventData().equals(that.getEventData()) : that.getEventData() == null;

    }

    @Override
    public int hashCode() {
        int result = getTrackingId() != null ? getTrackingId().hashCode() : 0;
        // Null fields count as 0 in the usual 31-multiplier mix, so with both fields null the hash
        // is 31 * 0 + 0 = 0; the map's hash follows its entries, which matches the map equality
        // used in equals.
        result = 31 * result + (getEventData() != null ? getEventData().hashCode() : 0);
        return result;
    }
}
