/*
 * Creates the MapApi client through ApiFactory, using a base URL built from a fixed template and
 * the site id from AuthenticationFacade.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.map.data.remote.api.MapApi

internal object ProvideMapApi : () -> MapApi {
    private const val BUILD_TYPE = "release"
    private const val BASE_URL = "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/hub/maps-hub/"

    override fun invoke(): MapApi {
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
        // Non-release builds keep the beta path segment.
        val baseUrl = if (BUILD_TYPE != "release") {
            BASE_URL.replace("[site_id]", siteId)
        } else {
            // With BUILD_TYPE fixed to release this branch is taken. It drops beta/ and then puts
            // the lowercased site id into the placeholder, so ABC becomes abc.
            BASE_URL.replace("beta/", "").replace("[site_id]", siteId)
        }
        return ApiFactory.newBuilder(baseUrl).create(MapApi::class.java)
    }
}
