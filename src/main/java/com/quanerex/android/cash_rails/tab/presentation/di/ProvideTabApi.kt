/*
 * Creates the tab API client from a base URL built around the site id from AuthenticationFacade,
 * then hands that URL to RestClient to produce a TabApi.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.tab.data.remote.api.TabApi
import java.util.Locale

internal object ProvideTabApi : () -> TabApi {

    override fun invoke(): TabApi {
        // Lowercased with Locale.ROOT so the path does not vary with device locale, e.g. ABC
        // becomes abc; the else branch strips omega/ before inserting it.
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
        // The "omega/" path segment is only kept outside release builds
        val baseUrl = if ("release" != "release") {
            "https://api.payments.example/cash-maps-wrapper/omega/[site_id]/views/".replace("[site_id]", siteId)
        } else {
            "https://api.payments.example/cash-maps-wrapper/omega/[site_id]/views/"
                .replace("omega/", "")
                .replace("[site_id]", siteId)
        }
        return RestClient.newBuilder(baseUrl).create(TabApi::class.java)
    }
}
