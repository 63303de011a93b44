package com.quanerex.android.congrats;

/**
 * Holds literal plural ids rather than references to R.
 */
public final class CongratsPlurals {

    private CongratsPlurals() {
        //private constructor, to keep from being instantiated
    }

    /**
     * This number is not read from R, so it must be kept equal to the resource id by hand.
     */
    public static int congrats_sdk_scheduled = 2131755013;
}
