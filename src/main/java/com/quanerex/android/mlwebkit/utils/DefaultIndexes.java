/*
 * Holds one int constant, DEFAULT, equal to zero; the static block discards its instance.
 */
package com.quanerex.android.mlwebkit.utils;

public final class DefaultIndexes {

    public static final int DEFAULT = 0;

    static {
        new DefaultIndexes();
    }

    private DefaultIndexes() {
    }
}
