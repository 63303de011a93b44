/*
 * Holds the site type, fixed to RELEASE; the class cannot be instantiated.
 */
package com.quanerex.android.transferscheckout.commons.network

internal class NetworkConfig private constructor() {
    companion object {
        val siteType = SiteType.RELEASE
    }
}
