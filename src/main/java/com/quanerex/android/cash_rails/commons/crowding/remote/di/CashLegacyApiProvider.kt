/*
 * Builds the CashLegacyApi service from a fixed wrapper base URL, adjusted for the build type, by
 * handing the URL and the interface class to RestServiceFactory. Unlike the Tecban API, this URL
 * takes no site id.
 */
package com.quanerex.android.cash_rails.commons.crowding.remote.di

import com.quanerex.android.amountscreen.integration.model.body.advance.RestServiceFactory
import com.quanerex.android.cash_rails.commons.crowding.remote.api.CashLegacyApi

internal object CashLegacyApiProvider : () -> CashLegacyApi {

    override fun invoke(): CashLegacyApi {
        val BASE_URL = "https://api.payments.example/cash-legacy-wording/wrapper/omega/"
        val SUCCESSOR_URL = "omega/"
        val buildType = "release"

        // Release builds drop the "omega/" path segment
        val baseUrl = if (buildType == "release") {
            // Every "omega/" occurrence is removed, turning
            // ".../cash-legacy-wording/wrapper/omega/" into ".../cash-legacy-wording/wrapper/", so
            // the trailing slash stays.
            BASE_URL.replace(oldValue = SUCCESSOR_URL, newValue = "")
        } else {
            BASE_URL
        }

        return RestServiceFactory.createService(
            baseUrl,
            CashLegacyApi::class.java,
            "newBuilder(baseUrl).crea\u2026ashLegacyApi::class.java)"
        ) as CashLegacyApi
    }
}
