/*
 * Builds the Gson-backed RecurrenceCalendarService for the recurrence calendar backend. The base
 * URL comes from a UrlPair, either the companion's provider or TransferHubUrls.forCurrentSite(),
 * and NetworkConfig.siteType picks its release or omega URL. The RestClient builder gets 30-second
 * timeouts. Hosts containing "localhost" then go through BannerRightImageUtils.createWithSpecs
 * with modern TLS and cleartext specs, and all other hosts use the builder's own createService.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RecurrenceCalendarApiFactory {

    /**
     * Every call builds a new client, because nothing is cached between calls.
     */
    fun getService(): RecurrenceCalendarService = createService()

    companion object {

        private var provider: UrlPair? = null

        fun createService(): RecurrenceCalendarService {
            // A non-null provider overrides the per-site URLs.
            val urlPair = provider ?: TransferHubUrls.forCurrentSite()

            // This when is used as a value, so it must cover every SiteType, and a new site type
            // needs its own branch.
            val customUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            val restClient = RestClient.createBuilder(customUrl)
                .addConverterFactory(GsonConverterFactory.create())

            restClient.setConnectTimeout(30L, TimeUnit.SECONDS)
            restClient.setReadTimeout(30L, TimeUnit.SECONDS)
            restClient.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)

            // Local hosts get their own connection setup
            return if (customUrl.contains("localhost")) {
                BannerRightImageUtils.createWithSpecs(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClient,
                    RecurrenceCalendarService::class.java
                )
            } else {
                restClient.createService(RecurrenceCalendarService::class.java)
            }
        }
    }
}
