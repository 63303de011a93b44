/*
 * Builds the CashbackApi client. It takes the URL template from CashbackApiConfig, inserts the
 * lowercased site id, and hands the finished URL to Rails.newBuilder to create the API
 * implementation.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.api.CashbackApi
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.api.config.CashbackApiConfig

internal object ProvideCashbackApi : () -> CashbackApi {

    override fun invoke(): CashbackApi {
        val configurations = CashbackApiConfig
        // String interpolation turns whatever getSiteId returns into text before lowercasing it,
        // so a site id of ABC is substituted as abc.
        val siteId = "${AuthenticationFacade.getSiteId()}".lowercase()
        // Build-type check resolved at compile time: only non-release builds keep the "omega/" path segment.
        val url = if ("release" != "release") {
            configurations.cashbackUrl.replace("[site_id]", siteId)
        } else {
            // This branch removes every omega/ segment before filling in [site_id]. For example,
            // host/omega/[site_id]/cb with site id abc becomes host/abc/cb.
            configurations.cashbackUrl.replace("omega/", "").replace("[site_id]", siteId)
        }
        val baseUrl = url

        return Rails.newBuilder(baseUrl)
            .createWith(CashbackApi::class.java)
    }
}
