package com.quanerex.android.personvalidation;

/**
 * Animation resource ids of the library.
 */
public final class AnimationIds {
    private AnimationIds() {
        // Intentionally empty.
    }

    /**
     * Not final, so each value is read from R when the class initializes.
     */
    public static int pv_fadein = R.anim.pv_fadein;

    public static int pv_fadeout = R.anim.pv_fadeout;

    public static int pv_scan_anim = R.anim.pv_scan_anim;
}
