/*
 * Exposes only a static instance, with a private constructor and no other members.
 */
package com.quanerex.android.mpinappupdates.versions;

public final class VersionsRegistry {
    public static final VersionsRegistry instance = new VersionsRegistry();

    private VersionsRegistry() {
    }
}
