/*
 * Caches three color token values and an empty string in static fields, all assigned once when the
 * class is first loaded.
 */
package com.quanerex.android.transferscheckout.commons.utils;

import com.quanerex.android.andes_integrations.andesx.AndesXColors;
import com.quanerex.android.andesui.AndesColorTokens;

public final class UtilsConstants {
    public static final UtilsConstants INSTANCE = new UtilsConstants();
    public static final int backgroundPrimaryColor;
    public static final int textPrimaryColor;
    public static final int whiteColor;
    /**
     * Unlike the color fields, emptyString is not final, so any caller can reassign it for the
     * whole process.
     */
    public static String emptyString;

    private UtilsConstants() {

    }

    static {
        // The int values are copied at class load, so these fields keep whatever the tokens held
        // at that moment.
        backgroundPrimaryColor = AndesColorTokens.andesColorBackgroundPrimary;
        textPrimaryColor = AndesColorTokens.andesColorTextPrimary;
        whiteColor = AndesXColors.andesColorWhite;
        emptyString = "";
    }
}
