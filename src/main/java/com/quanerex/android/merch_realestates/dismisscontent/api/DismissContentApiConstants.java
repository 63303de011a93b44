/*
 * Holds a single public constant, version, set to zero in the static initializer.
 */
package com.quanerex.android.merch_realestates.dismisscontent.api;

public final class DismissContentApiConstants {
    public static final int version;

    static {
        version = 0;
        new DismissContentApiConstants();
    }

    private DismissContentApiConstants() {
    }
}
