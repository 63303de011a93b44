/*
 * Holds one regex for base64 data URL prefixes.
 */
package com.quanerex.android.mlwebkit.utils;

import kotlin.text.Regex;

public final class DataUrlPatterns {

    public static final DataUrlPatterns INSTANCE = new DataUrlPatterns();
    /**
     * "data:image/png;base64," matches with group "image/png";
     * "data:text/plain;charset=utf-8;base64," fails.
     */
    public static final Regex dataUrlRegex = new Regex("^data:([a-zA-Z0-9\\-+./]+);base64,");

    private DataUrlPatterns() {
    }
}
