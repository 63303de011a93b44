/*
 * Tracking for the unified input screen. createBuilder returns a view-track builder for the home
 * path, with the data and an optional screen name attached. Each event method passes the data to
 * TrackBuilders.createEventTrack under its own sub-path of that home path.
 */
package com.mercadopago.android.moneyout.commons.tracking.builder;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.commons.extensions.TrackingMapsKt;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

import java.util.HashMap;

public final class UnifiedInputTrackBuilder implements UnifiedInputTracker {
    @Override
    public TrackBuilder createBuilder(String screenName, HashMap data) {
        TrackBuilder trackBuilder = MeliDataTracker.trackView("/money_out/transfers/unified_input/home");
        trackBuilder.withData(TrackingMapsKt.addFlowAndJourneyIds(data));
        // Fragment data is added only for a non-null screen name.
        if (screenName != null) {
            trackBuilder.withFragmentData(screenName);
        }
        return trackBuilder;
    }

    @Override
    public Track bottomSheetTrack(HashMap data) {
        // Each event path extends the home view path with its own last segment, which keeps these
        // events under the same screen.
        return TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/bottom_sheet", data);
    }

    @Override
    public Track authVerifiedTrack(HashMap data) {
        return TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/auth_verified", data);
    }

    @Override
    public Track suggestedRemovedUndoTrack(HashMap data) {
        return TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/suggested_removed_undo", data);
    }
}
