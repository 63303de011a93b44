package com.quanerex.android.commons.utils.versionchecker

/**
 * An app's version: [version] is its version name (for example "2.310.0"), [state] the build's
 * version code as text, or "" when it is not known (a version read from a link).
 */
data class VersionInfo(
    @JvmField val version: String,
    @JvmField val state: String,
)
