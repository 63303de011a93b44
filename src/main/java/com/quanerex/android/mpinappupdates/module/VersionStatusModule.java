/*
 * Shares one VersionStatusHolder through a static final field set during class initialization, so
 * all readers of that field see the same mutable status.
 */
package com.quanerex.android.mpinappupdates.module;

import com.quanerex.android.mpinappupdates.infrastructure.versionstatus.VersionStatusHolder;

public final class VersionStatusModule {
    public static final VersionStatusHolder versionStatus;
    public static final VersionStatusModule instance = new VersionStatusModule();

    private VersionStatusModule() {
    }

    static {
        versionStatus = new VersionStatusHolder();
    }
}
