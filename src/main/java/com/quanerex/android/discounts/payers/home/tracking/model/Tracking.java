/*
 * Groups a type, a segment and a list of Trackeable items into one tracking payload, and isValid
 * reports whether all three are present.
 */
package com.quanerex.android.discounts.payers.home.tracking.model;

import com.quanerex.android.commons.core.utils.StringUtils;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class Tracking {

    private final String type;
    private final String segment;
    private final List<Trackeable> trackeables;

    public Tracking(String type, String segment, List<Trackeable> trackeables) {
        this.type = type;
        this.segment = segment;
        this.trackeables = trackeables;
    }

    public String getSegment() {
        return segment;
    }

    public List<Trackeable> getTrackeable() {
        return trackeables;
    }

    public String getType() {
        return type;
    }

    /**
     * Checks for null before isEmpty, so a missing list returns false instead of throwing. A
     * non-empty list with an empty segment or type is also invalid.
     */
    public boolean isValid() {
        return trackeables != null && !trackeables.isEmpty() && !StringUtils.isEmpty(segment) && !StringUtils.isEmpty(type);
    }
}
