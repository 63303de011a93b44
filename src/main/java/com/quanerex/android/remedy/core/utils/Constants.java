/*
 * Holds the int constant NONE, set to 0; it cannot be instantiated from outside.
 */
package com.quanerex.android.remedy.core.utils;

public final class Constants {

    public static final int NONE = 0;

    static {
        new Constants();
    }

    private Constants() {
    }

}
