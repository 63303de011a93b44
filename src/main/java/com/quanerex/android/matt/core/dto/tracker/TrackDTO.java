/*
 * Serializable value holder for one inbound-tracking payload: the referrer, the URL and the local
 * timestamp, the device, application and user maps, three Boolean tracker flags and a list of flag
 * strings. Every field is set once through the constructor, and no accessors are declared.
 */
package com.quanerex.android.matt.core.dto.tracker;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TrackDTO implements Serializable {

    /**
     * Identifies the serialized form; Java serialization rejects streams written with a different
     * value.
     */
    private static final long serialVersionUID = -5923424688623920789L;

    private List<String> flags;

    private String previousReferrer;

    private String url;

    private String userLocalTimestamp;

    private Map<String, Object> deviceInfo;

    private Map<String, Object> applicationInfo;

    private Map<String, Object> userInfo;

    private Boolean attrOldTrackerEnabled;

    private Boolean attrNewTrackerEnabled;

    private Boolean matchesWithPreviousIntent;

    /**
     * Arguments are stored by reference, not copied; flags comes last here although it is declared
     * first.
     */
    public TrackDTO(
            final String previousReferrer,
            final String url,
            final String userLocalTimestamp,
            final Map<String, Object> deviceInfo,
            final Map<String, Object> applicationInfo,
            final Map<String, Object> userInfo,
            final Boolean attrOldTrackerEnabled,
            final Boolean attrNewTrackerEnabled,
            final Boolean matchesWithPreviousIntent,
            final List<String> flags) {
        this.previousReferrer = previousReferrer;
        this.url = url;
        this.userLocalTimestamp = userLocalTimestamp;
        this.deviceInfo = deviceInfo;
        this.applicationInfo = applicationInfo;
        this.userInfo = userInfo;
        this.attrOldTrackerEnabled = attrOldTrackerEnabled;
        this.attrNewTrackerEnabled = attrNewTrackerEnabled;
        this.matchesWithPreviousIntent = matchesWithPreviousIntent;
        this.flags = flags;
    }
}
