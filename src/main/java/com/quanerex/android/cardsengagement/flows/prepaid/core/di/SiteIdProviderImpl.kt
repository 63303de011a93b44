/*
 * Returns the session's site id lowercased, or an empty string when either is missing.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.core.di

import com.quanerex.android.authentication.AuthenticationFacade

class SiteIdProviderImpl : PrepaidDependencies {
    fun getSiteId(): String {
        return AuthenticationFacade.getSession()?.siteId?.lowercase() ?: ""
    }
}
