package com.quanerex.android.barcode;

import com.quanerex.android.melidata.TrackBuilder;

/**
 * Factory for creating {@link TrackBuilder} instances for barcode analytics.
 */
public interface BarcodeTrackerFactory {
    /**
     * Creates a new TrackBuilder for the specified path.
     *
     * @param path The path identifying the tracking event
     * @return A TrackBuilder instance
     */
    TrackBuilder newTrackBuilder(String path);
}
