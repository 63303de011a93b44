/*
 * Builds a Retrofit KeyTypesService with a Gson converter and exposes two suspend calls that pass
 * straight through to it, returning ApiResponse-wrapped results. All setup runs in init, so the
 * URL pair and NetworkConfig.siteType are read once, when the client is created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec

import retrofit2.converter.gson.GsonConverterFactory

internal class KeyTypesApiClient {
    private val apiInstance: KeyTypesService

    init {
        // A URL pair held in the companion takes precedence over the current-site pair, and it
        // applies to every client created after it is set.
        val urls = provider ?: TransferHubUrls.forCurrentSite()
        // This when is used as a value, so it must cover every SiteType, and a new site type needs
        // its own branch here.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.setWriteTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
        // For a localhost base URL the service is built with cleartext allowed alongside modern
        // TLS, so a local server over plain HTTP can be reached. Any other URL uses the builder's
        // own service creation.
        apiInstance = if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                KeyTypesService::class.java
            )
        } else {
            builder.createService(KeyTypesService::class.java)
        }
    }

    suspend fun fetchHubKeyTypes(): ApiResponse<KeyTypesResponse> {
        return apiInstance.fetchHubKeyTypes()
    }

    suspend fun fetchKeyTypes(): ApiResponse<KeyTypesResponse> {
        return apiInstance.fetchKeyTypes()
    }

    companion object {
        private var provider: UrlPair? = null
    }
}
