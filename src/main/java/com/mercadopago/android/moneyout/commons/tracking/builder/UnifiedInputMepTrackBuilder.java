/*
 * Tracking for the MEP variant of the unified input screen. createBuilder returns a view-track
 * builder for a fixed path, with the data and an optional screen name attached. All three
 * event-track methods return null, so callers using this tracker must handle a missing Track.
 */
package com.mercadopago.android.moneyout.commons.tracking.builder;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.commons.extensions.TrackingMapsKt;

import java.util.HashMap;

public final class UnifiedInputMepTrackBuilder implements UnifiedInputTracker {
    @Override
    public Track authVerifiedTrack(HashMap data) {
        // Returns null whatever the data, as do the other two event methods.
        return null;
    }

    @Override
    public Track bottomSheetTrack(HashMap data) {
        return null;
    }

    @Override
    public Track suggestedRemovedUndoTrack(HashMap data) {
        return null;
    }

    @Override
    public TrackBuilder createBuilder(String screenName, HashMap data) {
        // The view path is fixed, so screenName never changes it and only feeds fragment data.
        TrackBuilder trackBuilder = MeliDataTracker.trackView("/money_out/transfers/unified_input_mep/home");
        trackBuilder.withData(TrackingMapsKt.addFlowAndJourneyIds(data));
        // Fragment data is set only for a non-null screen name; with null, the builder carries
        // just the path and data.
        if (screenName != null) {
            trackBuilder.withFragmentData(screenName);
        }
        return trackBuilder;
    }
}
