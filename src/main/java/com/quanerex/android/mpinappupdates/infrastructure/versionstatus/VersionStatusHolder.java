/*
 * Holds one public, mutable VersionStatus field that stays null until some caller assigns it;
 * VersionStatusModule shares one instance.
 */
package com.quanerex.android.mpinappupdates.infrastructure.versionstatus;

import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus;
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatusSource;

public final class VersionStatusHolder implements VersionStatusSource {
    public VersionStatus status;
}
