/*
 * Holds a null-guarded string concatenation helper.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class StringConcatUtils {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new StringConcatUtils();
    }

    private StringConcatUtils() {
    }

    /**
     * Returns base followed by parameter, or an empty string when base is null; a null parameter
     * appends "null", so concat("a", null) gives "anull".
     */
    public static String concat(final String base, final String parameter) {
        return base != null ?
                ("" + ("" + ("" + base + parameter) + "") + "") : "";
    }
}
