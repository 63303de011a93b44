/*
 * Empty interface that VersionStatusHolder implements alongside its public status field.
 */
package com.quanerex.android.mpinappupdates.core.domain.versionstatus;

public interface VersionStatusSource {
}
