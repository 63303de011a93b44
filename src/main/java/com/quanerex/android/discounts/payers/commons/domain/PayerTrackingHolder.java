package com.quanerex.android.discounts.payers.commons.domain;

import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;

import java.util.Map;

/**
 * The content is created once in the constructor, and every getTracking call returns that same
 * object.
 */
public class PayerTrackingHolder implements TrackingEvent {

    public final TrackingContent trackingContent;

    public PayerTrackingHolder(String legacyController, Map<String, Object> data) {
        trackingContent = new TrackingContent(legacyController, data);
    }

    @Override
    public final TrackingContent getTracking() {
        return trackingContent;
    }
}
