package com.quanerex.android.remedies.utils;

import kotlin.text.Regex;

public final class CamelCase {

    /**
     * Single shared instance; the private constructor stops any other from being made.
     */
    public static final CamelCase instance = new CamelCase();

    static {
        // Matches an uppercase letter that follows another letter.
        new Regex("(?<=[a-zA-Z])[A-Z]");
    }

    private CamelCase() {}
}
