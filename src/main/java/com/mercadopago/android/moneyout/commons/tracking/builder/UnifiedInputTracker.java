/*
 * Contract implemented by UnifiedInputTrackBuilder and UnifiedInputMepTrackBuilder. One method
 * builds a view-track builder from an optional screen name and a data map, and three build event
 * tracks from a data map. An implementation may return null from the event methods, as the MEP one
 * does.
 */
package com.mercadopago.android.moneyout.commons.tracking.builder;

import com.quanerex.android.melidata.TrackBuilder;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import java.util.HashMap;

public interface UnifiedInputTracker {
    Track authVerifiedTrack(HashMap data);

    Track bottomSheetTrack(HashMap data);

    /**
     * screenName may be null, in which case both implementations skip fragment data.
     */
    TrackBuilder createBuilder(String screenName, HashMap data);

    Track suggestedRemovedUndoTrack(HashMap data);
}
