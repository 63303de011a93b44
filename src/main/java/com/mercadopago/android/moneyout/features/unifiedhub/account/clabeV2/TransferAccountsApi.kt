/*
 * Declares a Retrofit endpoint that fetches one transfer account by id, and a factory that builds
 * an implementation of it. The factory picks the base URL from the current site's URL set
 * according to the configured site type. It then adds a Gson converter and the timeouts, and
 * creates the service in one of two ways: through the helper with modern-TLS and cleartext
 * connection specs when the URL points at localhost, or directly from the builder otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface TransferAccountsApi {
    @Authenticated
    @GET("mobile/transfer/accounts/{account_id}")
    suspend fun getAccount(
        @Path("account_id") id: String,
        @Query("transfer_method") transferMethod: String? = null,
    ): Response<ApiResponse<TransferAccountResponse>>

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        fun api(): TransferAccountsApi {
            val urls = TransferHubUrls.forCurrentSite()
            // This when is used as an expression with no else branch, so it must cover every
            // SiteType value; adding a value to SiteType will not compile until a branch is added
            // here.
            val url = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.release
                SiteType.OMEGA -> urls.omega
            }
            // Both branches below receive this same configured builder, so the converter and
            // timeouts are set once, before the choice between local and remote construction.
            val restClientBuilder: RestClient.RestClientBuilder = RestClient.createBuilder(url).also { builder ->
                builder.addConverterFactory(GsonConverterFactory.create())
                // The write, read and connect timeouts all use the same 30-second limit,
                // so changing TIMEOUT_SECONDS moves all three together.
                builder.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                builder.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                // Unlike the other two timeouts, the connect timeout goes through the
                // setConnectTimeoutWithJourneyId extension rather than a plain builder setter.
                builder.setConnectTimeoutWithJourneyId(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            }

            // A local base URL gets the service built with extra OkHttp settings
            return if (url.contains("localhost")) {
                // ConnectionSpec.CLEARTEXT permits plain HTTP alongside MODERN_TLS, which a local
                // server may need; the interface class tells the helper which service type to
                // create.
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    TransferAccountsApi::class.java
                )
            } else {
                restClientBuilder.createService(TransferAccountsApi::class.java)
            }
        }
    }
}
