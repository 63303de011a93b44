package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

@Deprecated(forRemoval = true, since = "11.1.0")
@Model
public class FloxGoogleAnalyticsTrack extends FloxTrack<FloxGoogleAnalyticsTrackData> {
    /**
     * Build a Google Analytics Track.
     *
     * @param googleAnalyticsTrackData Google Analytics Track Data.
     *
     * @deprecated See {@link FloxGoogleAnalyticsTrackData} deprecation.
     */
    @Deprecated
    public FloxGoogleAnalyticsTrack(FloxGoogleAnalyticsTrackData googleAnalyticsTrackData) {
        // "google_analytics" is the track type key passed to FloxTrack for this payload.
        super("google_analytics", googleAnalyticsTrackData);
    }
}
