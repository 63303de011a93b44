package com.quanerex.android.transferscheckout.commons.network

/**
 * The backend environment the wrapper URLs are picked for: RELEASE for production and OMEGA for
 * the beta environment.
 */
internal enum class SiteType {
    RELEASE,
    OMEGA,
}
