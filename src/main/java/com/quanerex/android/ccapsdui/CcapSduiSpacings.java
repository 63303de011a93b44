/*
 * Holds spacing dimension resource ids as mutable static ints in a class that cannot be
 * instantiated.
 */
package com.quanerex.android.ccapsdui;

public final class CcapSduiSpacings {

    public static int ccap_sdui_spacing_0 = 2131167266;

    public static int ccap_sdui_spacing_8 = 2131167271;

    public static int ccap_sdui_spacing_16 = 2131167267;

    public static int ccap_sdui_spacing_20 = 2131167268;

    public static int ccap_sdui_spacing_24 = 2131167269;

    public static int ccap_sdui_spacing_40 = 2131167270;
    /**
     * Private constructor keeps the class from being created.
     */
    private CcapSduiSpacings() {
    }
}
