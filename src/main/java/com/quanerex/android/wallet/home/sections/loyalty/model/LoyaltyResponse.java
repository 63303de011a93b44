/*
 * Holds a deserialized loyalty home section: a header, an action, a benefit list, event data and
 * experiments.
 */
package com.quanerex.android.wallet.home.sections.loyalty.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.Trackable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
public class LoyaltyResponse implements HomeContent, Trackable {

    public static final int VERSION = 1;

    public Header header;

    public Action action;

    public List<Benefit> benefits;

    public Map eventData;

    private Map<String, Object> experiments;

    @Override
    public List<TrackType2> getTracks() {
        // Returns null rather than an empty list, so callers must check before iterating.
        return null;
    }

    @Override
    public Map<String, Object> getEventData() {
        // A missing map becomes a fresh empty map on each call, so entries put into it are not
        // kept.
        return eventData == null ? new HashMap<String, Object>() : eventData;
    }

    @Override
    public Map<String, Object> getExperiments() {
        // Unlike the event data, this may be null.
        return experiments;
    }

}
