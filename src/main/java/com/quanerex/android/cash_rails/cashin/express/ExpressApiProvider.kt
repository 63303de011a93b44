/*
 * Builds the ExpressApi REST client, whose base URL is the express template with the current site
 * id filled in.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashin.express.data.remote.api.ExpressApi
import com.quanerex.android.restclient.RestClientDefaults
import java.util.Locale

object ExpressApiProvider : () -> ExpressApi {
    override fun invoke(): ExpressApi {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so a site id ABC
        // becomes abc.
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
        // Release builds drop the beta/ path segment
        val baseUrl = if ("release" == "release") {
            EXPRESS_PROD_BASE_URL.replace("[site]", siteId)
                .replace("beta/", "")
        } else {
            EXPRESS_PROD_BASE_URL.replace("[site]", siteId)
        }

        return RestClientDefaults.newBuilder(baseUrl).create(ExpressApi::class.java) as ExpressApi
    }

    private const val EXPRESS_PROD_BASE_URL =
        "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"
}
