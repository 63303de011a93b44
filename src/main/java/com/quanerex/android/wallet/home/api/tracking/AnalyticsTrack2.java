/*
 * Track type whose getType is "analytics"; its constructors take an event name with an optional
 * category and label.
 */
package com.quanerex.android.wallet.home.api.tracking;

public final class AnalyticsTrack2 implements TrackType2 {

    public AnalyticsTrack2(String eventName, String category, String label) {
    }

    @Override
    public final String getType() {
        return "analytics";
    }

    public AnalyticsTrack2(String eventName, String category) {
    }

    public AnalyticsTrack2(String eventName) {
    }
}
