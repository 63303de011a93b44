package com.quanerex.android.wallet.home.tracking;

import java.util.Map;

/**
 * Class used to carry the params for sending a track.
 */
public class TrackingParams {

    public final String eventName;
    public final String stream;
    public final Map eventData;

    /**
     * Argument order is name, data, stream, which differs from the field order.
     */
    public TrackingParams(String eventName, Map<String, Object> eventData, String stream) {
        this.eventName = eventName;
        this.stream = stream;
        this.eventData = eventData;
    }

}
