/*
 * Holds the resource identifier constant for the bottom sheet activity layout.
 */
package com.quanerex.android.mlwebkit.bottomsheet;

public final class BottomSheetLayoutIds {

    private BottomSheetLayoutIds() { }
    public static int bs_webkit_activity_bottom_sheet = 0x7f0e0307;


}
