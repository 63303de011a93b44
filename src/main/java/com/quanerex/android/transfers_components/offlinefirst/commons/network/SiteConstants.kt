/*
 * Non-instantiable holder whose JvmField exposes defaultSite to Java as a static field.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

class SiteConstants private constructor() {

    companion object {
        @JvmField
        val defaultSite = SiteType.RELEASE
    }
}
