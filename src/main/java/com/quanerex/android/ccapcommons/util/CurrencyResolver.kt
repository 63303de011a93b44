/*
 * Maps the uppercased site id to its currency id, or to an empty string when the id is null or
 * unmatched.
 */
package com.quanerex.android.ccapcommons.util

import com.quanerex.android.authentication.AuthenticationFacade

internal object CurrencyResolver {
    fun resolveSiteCurrencyId():String {
        val siteId = AuthenticationFacade.getSiteId()
        return CurrencyType.entries.find { it.siteId == siteId?.uppercase() }?.id.orEmpty()
    }
}
