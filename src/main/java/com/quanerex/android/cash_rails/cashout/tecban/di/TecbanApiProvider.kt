/*
 * Builds a TecbanApi service on each invoke: it reads the current site id, fits it into the
 * cashout wrapper base URL after adjusting the path for the build type, and passes URL and
 * interface class to RestServiceFactory.
 */
package com.quanerex.android.cash_rails.cashout.tecban.di

import com.quanerex.android.amountscreen.integration.model.body.advance.RestServiceFactory
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanApi

internal object TecbanApiProvider : () -> TecbanApi {

    override fun invoke(): TecbanApi {
        // The site id is read on every invoke and lowercased, so an id of "ABC" becomes the path
        // segment "abc".
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
        val BASE_URL = "https://api.payments.example/cashout-wrapper/omega/wrapper/[site_id]/tecban/mobile/"
        val SUCCESSOR_URL = "omega/"
        val buildType = "release"

        // Release builds drop the "omega/" path segment
        val baseUrl = if (buildType == "release") {
            // Removing "omega/" before inserting the site id leaves the id untouched; with "abc"
            // the URL becomes .../cashout-wrapper/wrapper/abc/tecban/mobile/.
            BASE_URL.replace(SUCCESSOR_URL, "").replace(oldValue = "[site_id]", newValue = siteId)
        } else {
            BASE_URL.replace(oldValue = "[site_id]", newValue = siteId)
        }

        return RestServiceFactory.createService(
            baseUrl,
            TecbanApi::class.java,
            "newBuilder(baseUrl).create(TecbanApi::class.java)"
        ) as TecbanApi
    }
}
