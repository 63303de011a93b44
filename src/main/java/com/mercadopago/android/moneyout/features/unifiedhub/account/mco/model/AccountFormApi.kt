/*
 * Builds a Retrofit client for the authenticated account-form endpoint, which returns the form
 * configuration wrapped in ApiResponse and takes an optional online-user flag. The companion
 * factory picks the base URL by site type, installs a Gson converter and 30-second timeouts, then
 * creates the service. For localhost URLs it creates the service through BannerRightImageUtils
 * with extra connection specs; otherwise it creates it directly.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model

import com.quanerex.android.authentication.annotation.Authenticated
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
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountFormApi {
    @Authenticated
    @GET("mobile/transfer/account_form")
    suspend fun getAccountForm(@Query("is_online_user") isOnlineUser: Boolean?): Response<ApiResponse<AccountFormResponse>>

    companion object Factory {
        // Override for the URL pair; while it is null, createApi falls back to the URL pair for
        // the current site.
        private var provider: UrlPair? = null

        fun createApi(): AccountFormApi {
            val urls = provider ?: TransferHubUrls.forCurrentSite()
            // The release or omega URL is read from the pair using NetworkConfig's site type at
            // the moment createApi runs, so each call reflects the current setting.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }

            val restClientBuilder = RestClient.createBuilder(baseUrl)
            restClientBuilder.addConverterFactory(GsonConverterFactory.create())

            // The same 30-second limit is applied to write and read, then set as the connect
            // timeout too, with the journey id interceptor.
            val timeout = 30L
            with(restClientBuilder) {
                setWriteTimeout(timeout, TimeUnit.SECONDS)
                setReadTimeout(timeout, TimeUnit.SECONDS)
            }
            restClientBuilder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)

            // A base URL containing localhost passes the builder along with the modern TLS and
            // cleartext connection specs to BannerRightImageUtils; any other URL gets the service
            // straight from the builder.
            val isLocal = baseUrl.contains("localhost")
            return if (isLocal) {
                BannerRightImageUtils.withInterceptors(
                    interceptors = arrayOf(
                        ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.CLEARTEXT,
                    ),
                    builder = restClientBuilder,
                    apiClass = AccountFormApi::class.java,
                )
            } else {
                restClientBuilder.createService(AccountFormApi::class.java)
            }
        }
    }
}
