package com.mercadopago.android.multiplayer.commons;

/**
 * Constant values for the style resources of the module.
 */
public final class StyleIds {

    /**
     * Private so the class holds only static values and cannot be instantiated from outside.
     */
    private StyleIds() {
    }

    public static int multiplayer_commons_BottomSheetStyle = 2132019132;

    public static int multiplayer_commons_MultiStateButtonProgressBar = 2132019133;

    public static int multiplayer_commons_ThemeNoDisplay = 2132019134;

    public static int multiplayer_commons_ThemeTranslucent = 2132019135;

}
