/*
 * Tracking event for the landing entry. It reports the selected button under the `landing` name as
 * a single-entry property map.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing;

import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;

public final class LandingTrackingSource implements TrackingEvent {

    public final String selectedButton;

    public LandingTrackingSource(String selectedButton) {
        this.selectedButton = selectedButton;
    }

    @Override
    public final TrackingContent getTracking() {
        String key = "selected_button";
        // The map always holds exactly one key, `selected_button`, whose value is the string given
        // at construction.
        return new TrackingContent("landing", MapsKt.mapOf(TuplesKt.to(key, selectedButton)));
    }
}
