package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Internal structure used to hold information that is used for tracking.
 */
@Model
public class TrackingInfo implements Serializable {

    public static final String TRACKING_INFO = "tracking_info";
    /**
     * Fixed serial version, so serialized tracking data stays readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 8586287094928062658L;

    /**
     * Known entries that are mapped to their proper types.
     */
    private Map<String, ?> wellKnownEntries;

    /**
     * Unknown entries, whose types are not known.
     */
    private Map<String, ?> unknownEntries;

    /**
     * Retrieves the map of well known entries for the tracking.
     *
     * @return The well known entries but into a map, this is because we may have multiple entries.
     */
    public Map<String, ?> getWellKnownEntries() {
        return wellKnownEntries;
    }

    /**
     * Retrieves the map of unknown entries, whose real data class is not known.
     *
     * @return The unknown entries into a map.
     */
    public Map<String, ?> getUnknownEntries() {
        return unknownEntries;
    }
}
