/*
 * Lists the two track kinds, each holding the factory that creates builders for a path.
 */
package com.quanerex.android.discounts.payers.core.tracking.melidata;

import com.google.android.datatransport.runtime.q;
import com.quanerex.android.melidata.TrackBuilder;

public enum TrackType {
    EVENT(new q(26)),
    VIEW(new q(27));

    private final TrackBuilderFactory builderFactory;

    TrackType(TrackBuilderFactory builderFactory) {
        this.builderFactory = builderFactory;
    }

    /**
     * Delegates to this constant's factory, so EVENT and VIEW differ only in the factory passed to
     * them.
     */
    public TrackBuilder createBuilder(String path) {
        return this.builderFactory.createBuilder(path);
    }
}
