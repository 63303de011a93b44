package com.quanerex.android.instore_ui_components.core.row.callback;

import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

/**
 * A callback for the row interaction.
 */
public interface RowCallback {

    /**
     * A callback for tracking Row actions
     *
     * @param rowTracking Event to be tracked
     */
    void trackRow(RowTracking rowTracking);

    /**
     * A callback for processing the deeplink redirect
     *
     * @param link redirect deeplink
     */
    void onDeeplink(String link);
}
