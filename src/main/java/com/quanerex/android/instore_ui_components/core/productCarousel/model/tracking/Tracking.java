/*
 * Holds a tracking payload made of a type, a segment and a list of trackable content, all set once
 * in the constructor.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class Tracking {

    private final String type;

    private final String segment;

    private final List<TrackingContentInterface> trackeables;

    public Tracking(String type, String segment, List<TrackingContentInterface> trackeables) {
        this.type = type;
        this.segment = segment;
        this.trackeables = trackeables;
    }

    /**
     * Returns the stored list as it is, raw-typed, with no copy made.
     */
    public final List getTrackeables() {
        return trackeables;
    }
}
