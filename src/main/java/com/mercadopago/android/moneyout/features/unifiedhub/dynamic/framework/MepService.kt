/*
 * Fetches the recent accounts of an initiator for the MEP dollar transfer flow. The base URL is
 * chosen from NetworkConfig.siteType, and a fresh RestClient with Gson conversion and 30-second
 * timeouts is built on every call. RecentAccountsApi is then created, with extra connection specs
 * for localhost hosts, and getRecentAccounts is called with a fixed flow key. Its body is
 * unwrapped by getBodyOrThrow under ErrorCodes.GET_SELECTOR_TC_MEP. No state is kept between
 * calls.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.MultiplayerEndpoints
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MepService {
    suspend fun getAccountDataMep(initiatorId: String): AccountResponse? {

        SiteHelper.getSiteId()
        SiteHelper.getSite()

        val urlPair = MultiplayerEndpoints.URLS
        // The when is used as an expression, so it must cover every SiteType; a new SiteType value
        // will not compile until it gets a URL here.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urlPair.releaseUrl
            SiteType.OMEGA -> urlPair.omegaUrl
        }

        val builder: RestClient.RestClientBuilder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        // Write, read and connect timeouts all use 30 seconds. Keep them in step when changing
        // one.
        builder.setWriteTimeout(30, TimeUnit.SECONDS)
        builder.setReadTimeout(30, TimeUnit.SECONDS)

        builder.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

        // A localhost base URL adds CLEARTEXT next to MODERN_TLS, so a plain-http local server can
        // be reached while https still works; any other host uses the builder's default service.
        return if ((baseUrl.contains("localhost"))) {
            val interceptors = arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
            BannerRightImageUtils.withInterceptors<RecentAccountsApi>(interceptors, builder, RecentAccountsApi::class.java)
        } else {
            builder.createService(RecentAccountsApi::class.java)
        }.getRecentAccounts(initiatorId, "dolar_mep_p2p_transfer").getBodyOrThrow(
            ErrorCodes.GET_SELECTOR_TC_MEP
        )
    }

    companion object
}
