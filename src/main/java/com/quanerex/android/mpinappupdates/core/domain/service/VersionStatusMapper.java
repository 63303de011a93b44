/*
 * Builds the table once at class load: INACTIVE maps to 1, UPDATABLE to 2 and ACTIVE to 3.
 */
package com.quanerex.android.mpinappupdates.core.domain.service;

import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus;

/**
 * Maps each {@link VersionStatus} ordinal to its case index for switches over the status.
 */
public abstract class VersionStatusMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$mpinappupdates$core$domain$versionstatus$VersionStatus;

    static {
        // Sized from values(), so the ordinal of any constant not set below keeps 0 and matches no
        // case.
        int[] switchMap = new int[VersionStatus.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry.
        try {
            switchMap[VersionStatus.INACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[VersionStatus.UPDATABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[VersionStatus.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mpinappupdates$core$domain$versionstatus$VersionStatus = switchMap;
    }
}
