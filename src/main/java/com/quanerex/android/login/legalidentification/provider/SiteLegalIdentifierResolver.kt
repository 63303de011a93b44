/*
 * Maps a site identifier to the name of the first matching LegalIdentifiersBySite entry, else
 * null.
 */
package com.quanerex.android.login.legalidentification.provider

import com.quanerex.android.login.legalidentification.domain.LegalIdentifiersBySite

object SiteLegalIdentifierResolver {
    fun getSiteName(siteId: String): String? {
        return LegalIdentifiersBySite.entries.firstOrNull { it.siteId == siteId }?.name
    }
}
