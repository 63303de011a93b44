/*
 * Builds a Retrofit client for scheduled-transfer details and exposes a suspend call through it.
 * Every read of `api` picks a base URL pair, chooses the release or omega URL by the current site
 * type, and applies a 30-second timeout. Base URLs containing "localhost" get special connection
 * specs. `fetchDetails` reads `api` and forwards its two arguments.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ScheduledDetailsDataSource {
    companion object {
        private var apiProvider: UrlPair? = null

        /**
         * A custom getter runs on every read, so each access makes a new builder and service;
         * nothing is cached.
         */
        val api: ScheduledDetailsApi
            get() {
                // When `apiProvider` is null, the URL pair for the current site is used.
                val provider = apiProvider ?: TransferHubUrls.forCurrentSite()
                // Used as an expression, this `when` must cover every `SiteType`, so a new site
                // type needs its own branch here.
                val baseUrl = when (NetworkConfig.siteType) {
                    SiteType.RELEASE -> provider.releaseUrl
                    SiteType.OMEGA -> provider.omegaUrl
                }
                val builder = RestClient.createBuilder(baseUrl)
                // The Gson converter turns response JSON into the API's return types.
                builder.addConverterFactory(GsonConverterFactory.create())
                // A single 30-second value feeds the connect, read and journey-id connect timeouts.
                val timeout = 30L
                builder.setConnectTimeout(timeout, TimeUnit.SECONDS)
                builder.setReadTimeout(timeout, TimeUnit.SECONDS)
                builder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)
                // Local hosts are built with their own set of okhttp specs
                return (
                    if (baseUrl.contains("localhost")) {
                        // The check matches "localhost" anywhere in the URL, and `CLEARTEXT`
                        // permits plain HTTP alongside modern TLS.
                        BannerRightImageUtils.buildWithSpecs(
                            arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                            builder,
                            ScheduledDetailsApi::class.java,
                        )
                    } else {
                        builder.createService(ScheduledDetailsApi::class.java)
                    }
                    ) as ScheduledDetailsApi
            }

        /**
         * Each call reads `api` again, so every request builds its own service.
         */
        suspend fun fetchDetails(transferId: String, type: String) =
            api.fetchScheduledDetail(transferId, type)
    }
}
