/*
 * Exposes the library's spacing dimension resource ids, taken from the generated R class, as
 * static fields on a holder class that cannot be instantiated. Each value is an integer resource
 * id, not a size, so callers still need Resources to turn it into pixels.
 */
package com.quanerex.android.congrats;

public final class CongratsDimens {

    private CongratsDimens() {
        //private constructor, to keep from being instantiated
    }

    /**
     * Each field is copied from its R.dimen entry when this class is first initialized, so it
     * carries the id assigned in the build that packages this code.
     */
    public static int congrats_sdk_spacing_0 = R.dimen.congrats_sdk_spacing_0;
    public static int congrats_sdk_spacing_12 = R.dimen.congrats_sdk_spacing_12;
    public static int congrats_sdk_spacing_14 = R.dimen.congrats_sdk_spacing_14;
    public static int congrats_sdk_spacing_16 = R.dimen.congrats_sdk_spacing_16;
    public static int congrats_sdk_spacing_2 = R.dimen.congrats_sdk_spacing_2;
    public static int congrats_sdk_spacing_21 = R.dimen.congrats_sdk_spacing_21;
    public static int congrats_sdk_spacing_24 = R.dimen.congrats_sdk_spacing_24;
    public static int congrats_sdk_spacing_3 = R.dimen.congrats_sdk_spacing_3;
    public static int congrats_sdk_spacing_30 = R.dimen.congrats_sdk_spacing_30;
    public static int congrats_sdk_spacing_34 = R.dimen.congrats_sdk_spacing_34;
    public static int congrats_sdk_spacing_4 = R.dimen.congrats_sdk_spacing_4;
    public static int congrats_sdk_spacing_40 = R.dimen.congrats_sdk_spacing_40;
    public static int congrats_sdk_spacing_5 = R.dimen.congrats_sdk_spacing_5;
    public static int congrats_sdk_spacing_56 = R.dimen.congrats_sdk_spacing_56;
    public static int congrats_sdk_spacing_8 = R.dimen.congrats_sdk_spacing_8;
}
