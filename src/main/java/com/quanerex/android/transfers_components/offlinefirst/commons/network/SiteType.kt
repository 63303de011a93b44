/*
 * Internal enum with two site types: RELEASE and OMEGA.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

internal enum class SiteType {
    RELEASE,
    @Suppress("unused")
    OMEGA
}
