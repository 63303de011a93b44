/*
 * Sends the bottom-sheet modal analytics event with a status and a URL, putting placeholders in
 * for empty values.
 */
package com.quanerex.android.loyalty_ui_components.components.bottomSheet;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

public final class LoyaltyBottomSheetTracker {

    public static final LoyaltyBottomSheetTracker INSTANCE = new LoyaltyBottomSheetTracker();

    private LoyaltyBottomSheetTracker() {
    }

    public static void trackModal(String status, String url) {
        TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/loyalty/bottom_sheet/modal");
        // status must be non-null because its length is read. An empty status is sent as
        // "status_empty", while a null or empty url becomes "url_empty".
        trackBuilder.withData("status", status.length() == 0 ? "status_empty" : status);
        trackBuilder.withData("url", !(url == null || url.length() == 0) ? url : "url_empty");
        trackBuilder.send();
    }
}
