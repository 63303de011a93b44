/*
 * Creates the remote StoreDetailApi for the current site. It reads the site id from
 * AuthenticationFacade, lowercases it and substitutes it for the [site_id] placeholder in the base
 * URL. RestServiceFactory then builds the service for that URL. For example, a site id of "ABC"
 * becomes the path segment "abc".
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.amountscreen.integration.model.body.advance.RestServiceFactory
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.store.detail.data.remote.api.StoreDetailApi

internal object ProviderStoreDetailApi : () -> StoreDetailApi {
    override fun invoke(): StoreDetailApi {
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
        // Release builds drop the "beta/" segment from the base URL.
        val baseUrl = if ("release" == "release") {
            "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/".replace("beta/", "")
                .replace("[site_id]", siteId)
        } else {
            "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/".replace(
                "[site_id]",
                siteId
            )
        }
        // The result is cast to StoreDetailApi, so an object of any other type would throw
        // ClassCastException here.
        return RestServiceFactory.createService(
            baseUrl,
            StoreDetailApi::class.java,
            "newBuilder(baseUrl).crea\u2026oreDetailApi::class.java)"
        ) as StoreDetailApi
    }
}
