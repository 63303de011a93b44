/*
 * Holds the internal SiteType enum and a companion default of RELEASE.
 */
package com.quanerex.android.transfers_components.core.commons.network

internal class ApiFactory private constructor() {
    companion object {
        internal val defaultSiteType = SiteType.RELEASE
    }

    internal enum class SiteType {
        RELEASE,
        @Suppress("unused")
        OMEGA
    }
}
