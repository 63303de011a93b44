package com.quanerex.android.mpinappupdates.core.domain.versionstatus

/**
 * Status of the installed app version as the versions backend reports it. An unset status is
 * read as ACTIVE; UNSUPPORTED offers no update flow at all.
 */
enum class VersionStatus {
    ACTIVE,
    UPDATABLE,
    INACTIVE,
    UNSUPPORTED
}
