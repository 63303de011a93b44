/*
 * Resolves the per-site base URL for the in-situ detail endpoint and creates the InSituApi client
 * through ApiCreator.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.amountscreen.integration.model.body.advance.ApiCreator
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.map.data.remote.api.InSituApi

/**
 * The takeIf compares "release" with itself, so it yields null and the elvis drops "beta/". Site
 * id "MLA" becomes "mla" in place of [site_id]. The cast throws if ApiCreator returns anything
 * else.
 */
internal val provideInSituApi get() = {
    val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
    // The beta path is only kept outside release builds.
    val url = "release".takeIf { it != "release" }?.let { "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/view-detail/" }
        ?: "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/view-detail/".replace("beta/", "")
    ApiCreator.create(
        url.replace("[site_id]", siteId),
        InSituApi::class.java,
        "newBuilder(baseUrl).create(InSituApi::class.java)"
    ) as InSituApi
}
