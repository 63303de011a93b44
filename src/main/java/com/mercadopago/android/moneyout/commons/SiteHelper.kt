/*
 * Resolves the current site id, preferring the site provider and falling back to the authenticated
 * session's site.
 */
package com.mercadopago.android.moneyout.commons

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteProvider

class SiteHelper private constructor() {
    companion object {
        /**
         * Builds a new instance on every call.
         */
        fun getInstance(): SiteHelper {
            return SiteHelper()
        }

        fun getSiteId(): String? {
            val siteIdFromProvider =
                runCatching { SiteProvider.getInstance().getSiteId()?.name }
            // Only a thrown exception triggers the fallback; a provider that returns null yields
            // null without consulting the session.
            if (siteIdFromProvider.exceptionOrNull() == null) return siteIdFromProvider.getOrNull()

            // Provider failed: use the site of the current session
            return AuthenticationInstance.session?.siteId
        }
    }
}
