/*
 * Singleton with no members; its private constructor means the static instance is the only object.
 */
package com.quanerex.android.request.presentation.virtual.initpoint;

public final class VirtualInitPointDefaults {
    public static final VirtualInitPointDefaults instance = new VirtualInitPointDefaults();
    private VirtualInitPointDefaults() {
    }

}
