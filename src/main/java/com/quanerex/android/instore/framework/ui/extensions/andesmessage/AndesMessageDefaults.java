/*
 * Holds one int constant, DEFAULT_TYPE, which is 0, in a class that cannot be instantiated from
 * outside.
 */
package com.quanerex.android.instore.framework.ui.extensions.andesmessage;

public final class AndesMessageDefaults {
    /**
     * Because this is a compile-time constant, callers get the value built into their own code, so
     * changing it only takes effect once they are recompiled.
     */
    public static final int DEFAULT_TYPE = 0;

    static {
        new AndesMessageDefaults();
    }

    private AndesMessageDefaults() {
    }
}
