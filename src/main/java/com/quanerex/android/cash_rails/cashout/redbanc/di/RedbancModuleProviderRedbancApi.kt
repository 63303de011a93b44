/*
 * Creates the Redbanc API client through the shared API factory, pointing it at a base url whose
 * path carries the lowercased site id of the authenticated session.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.amountscreen.integration.model.body.advance.ApiFactory
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi

internal object RedbancModuleProviderRedbancApi : Function0<RedbancApi> {

    override fun invoke(): RedbancApi {
        // The site id goes through toString() and then lowercase(), so a site id of ABC puts abc
        // into the path.
        val siteIdLowercase = AuthenticationFacade.getSiteId().toString().lowercase()

        // Only release builds drop the "omega/" path segment
        val baseUrl: String = if ("release" != "release") {
            "https://api.cashout.example/cashout-wrapper/omega/wrapper/[site_id]/redbanc/mobile/"
                .replace("[site_id]", siteIdLowercase)
        } else {
            "https://api.cashout.example/cashout-wrapper/omega/wrapper/[site_id]/redbanc/mobile/"
                .replace("omega/", "").replace("[site_id]", siteIdLowercase)
        }

        // The factory result is cast to RedbancApi, so a factory that returned any other type
        // would throw ClassCastException here.
        return ApiFactory.createApi(
            baseUrl,
            RedbancApi::class.java,
            "newBuilder(baseUrl).create(RedbancApi::class.java)"
        ) as RedbancApi
    }
}
