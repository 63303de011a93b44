package com.quanerex.android.nfcpayments.core.apiAdapter

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import java.util.Locale

object SiteApiServiceFactory {

    /**
     * Creates an api service corresponding to the given annotated interface,
     * under the path of the current site.
     *
     * @param service kind of api to be loaded
     * @return the api instance to be used
     */
    fun <T : Any> createService(service: Class<T>): T {
        // The site is read on every call, so a service keeps the site current when it was created.
        val siteId = AuthenticationInstance.siteId
        val lowerCaseSiteId: String
        if (siteId != null) {
            // Locale.ROOT keeps the path independent of the device language, e.g. "MLA" always
            // becomes "mla".
            lowerCaseSiteId = siteId.lowercase(Locale.ROOT)
        } else {
            lowerCaseSiteId = ""
        }

        // Example: site "MLA" gives ".../nfc/mla/"; the trailing slash is kept after the site
        // segment.
        val builder = RestClient.createBuilder("https://api.wallet.example/cards/wrapper/nfc/$lowerCaseSiteId/")
        builder.addConverterFactory(RestClientConverters.defaultConverterFactory())
        return builder.createService(service)
    }
}
