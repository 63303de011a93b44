/*
 * Holds the bottom sheet view's resource ID as a static int.
 */
package com.quanerex.android.transfers_components.ui;

public final class BottomSheetIds {

    /**
     * Bottom sheet view ID.
     */
    public static int bottom_sheet_v2 = 2131429715;

    /**
     * Blocks instantiation from outside.
     */
    private BottomSheetIds() {
    }
}
