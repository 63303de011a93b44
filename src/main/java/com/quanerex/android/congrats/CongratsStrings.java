package com.quanerex.android.congrats;

/**
 * Holds literal ids rather than references to R, so they must be kept equal to the resource ids by
 * hand.
 */
public final class CongratsStrings {

    private CongratsStrings() {
        //private constructor, to keep from being instantiated
    }

    public static int congrats_sdk_approved_lottie_animation = 2131886138;
    public static int congrats_sdk_failure = 2131886139;
    public static int congrats_sdk_success = 2131886140;
}
