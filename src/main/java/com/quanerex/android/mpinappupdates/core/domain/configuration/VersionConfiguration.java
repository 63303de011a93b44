/*
 * Immutable holder for one int version code, set only by the constructor.
 */
package com.quanerex.android.mpinappupdates.core.domain.configuration;

public final class VersionConfiguration {

    public final int versionCode;

    public VersionConfiguration(int versionCode) {
        this.versionCode = versionCode;
    }
}
