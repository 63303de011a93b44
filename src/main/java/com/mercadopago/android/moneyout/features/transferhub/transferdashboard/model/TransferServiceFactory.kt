/*
 * Builds a new Retrofit-backed AccountService on each call: it picks a URL pair, chooses its
 * release or omega base URL from the configured site type, adds Gson conversion and 30-second
 * timeouts, and then creates the service directly or, for localhost URLs, through a helper given
 * TLS and cleartext connection specs.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates [AccountService] instances using the base URL that matches the current [SiteType]
 * (RELEASE or OMEGA).
 */
class TransferServiceFactory {

    companion object {
        /**
         * When non-null, this pair is used instead of the one derived from the current site.
         */
        private var provider: UrlPair? = null

        fun createService(): AccountService {
            val urls = provider ?: TransferHubUrls.forCurrentSite()

            // Because this when is used as an expression, it must cover every SiteType value.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.setWriteTimeout(30, TimeUnit.SECONDS)
            builder.setReadTimeout(30, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    AccountService::class.java
                )
            } else {
                builder.createService(AccountService::class.java)
            }
        }
    }
}
