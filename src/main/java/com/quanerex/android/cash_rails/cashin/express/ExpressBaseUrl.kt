package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

/**
 * The "[site]" placeholder must match exactly, because replace substitutes every literal
 * occurrence.
 */
private const val EXPRESS_PROD_BASE_URL =
    "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"

/** The base URL of the express cash-in wrapper for the signed-in user's site. */
fun expressBaseUrl(): String {
    // Locale.ROOT keeps the lowercasing independent of the device language, so the path
    // segment does not change between locales.
    val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
    // Release builds drop the beta/ path segment
    return if ("release" == "release") {
        // For a site id of "XY", this yields ".../cashin-wrapper/wrapper/xy/express/mobile/".
        EXPRESS_PROD_BASE_URL.replace("[site]", siteId)
            .replace("beta/", "")
    } else {
        EXPRESS_PROD_BASE_URL.replace("[site]", siteId)
    }
}
