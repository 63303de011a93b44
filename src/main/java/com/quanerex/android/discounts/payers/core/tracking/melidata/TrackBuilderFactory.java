/*
 * Declares how a TrackBuilder is created for a given track path.
 */
package com.quanerex.android.discounts.payers.core.tracking.melidata;

import com.quanerex.android.melidata.TrackBuilder;

public interface TrackBuilderFactory {
    TrackBuilder createBuilder(String path);
}
