package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for font.
 */
public final class FontResources {

    /**
     * The font resource.
     */
    public static int inter_bold = 2131296261;

    /**
     * The font resource.
     */
    public static int inter_regular = 2131296263;

    /**
     * The constructor, only used from here.
     */
    private FontResources() {
    }
}
