/*
 * Holds the resource identifier constants for the bottom sheet's slide-in, slide-out and stay
 * animations.
 */
package com.quanerex.android.mlwebkit.bottomsheet;

public final class BottomSheetAnimations {

    private BottomSheetAnimations() { }

    public static int bs_webkit_slide_in_up = 0x7f010039;
    public static int bs_webkit_slide_out_down = 0x7f01003a;

    public static int bs_webkit_stay = 0x7f01003b;


}
