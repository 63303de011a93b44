/*
 * Singleton with no members; its private constructor means the static instance is the only object.
 */
package com.quanerex.android.request.presentation.physical.initpoint;

public final class PhysicalInitPointDefaults {
    public static final PhysicalInitPointDefaults instance = new PhysicalInitPointDefaults();
    private PhysicalInitPointDefaults() {
    }

}
