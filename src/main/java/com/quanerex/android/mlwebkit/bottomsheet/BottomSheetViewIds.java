/*
 * Holds the resource identifier constant for the bottom sheet view.
 */
package com.quanerex.android.mlwebkit.bottomsheet;

public final class BottomSheetViewIds {

    private BottomSheetViewIds() { }

    public static int bs_webview_andes_bs = 0x7f0b0976;

}
