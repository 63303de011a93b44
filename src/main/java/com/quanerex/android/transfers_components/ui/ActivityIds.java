/*
 * Holds one layout resource ID as a static int.
 */
package com.quanerex.android.transfers_components.ui;

/**
 * Layout resource IDs.
 */
public final class ActivityIds {
    public static int transfers_components_ui_activity_bottom_sheet_v2 = 2131629078;

    /**
     * Private, so only static access is possible.
     */
    private ActivityIds() {
    }
}
