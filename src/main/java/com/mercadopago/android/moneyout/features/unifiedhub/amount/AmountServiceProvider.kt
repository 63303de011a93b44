/*
 * Creates the transfer amount service client from a RestClient builder set up with a base URL that
 * depends on the site, a Gson converter and 30-second write, read and connect timeouts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AmountServiceProvider {
    companion object {
        fun create(): TransferAmountService {
            val urlPairForCurrentSite = TransferHubUrls.forCurrentSite()
            // As an expression this when must stay exhaustive over SiteType; RELEASE and OMEGA
            // each take the matching URL from the current site's pair.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPairForCurrentSite.releaseUrl
                SiteType.OMEGA -> urlPairForCurrentSite.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.setWriteTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
            // A base URL containing localhost gets both MODERN_TLS and CLEARTEXT connection specs,
            // so plain HTTP connections are also allowed; any other URL creates the service
            // straight from the builder.
            return if (baseUrl.contains("localhost")) {
                // Both branches cast the created object, so anything that is not a
                // TransferAmountService fails here with ClassCastException.
                BannerRightImageUtils.withInterceptors(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, TransferAmountService::class.java) as TransferAmountService
            } else {
                builder.createService(TransferAmountService::class.java) as TransferAmountService
            }
        }
    }
}
