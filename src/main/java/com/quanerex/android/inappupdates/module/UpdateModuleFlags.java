/*
 * Holds one static int, $stable, set to zero at class initialization.
 */
package com.quanerex.android.inappupdates.module;

public final class UpdateModuleFlags {

    public static final int $stable;

    static {
        $stable = 0;
        new UpdateModuleFlags();
    }

    private UpdateModuleFlags() {
    }
}
