/*
 * Declares a Retrofit service that fetches the account form fields for a transfer method, plus a
 * factory that builds it. create picks a base url from a url pair by network site type, adds a
 * Gson converter and 30-second timeouts, then builds the service directly or, for localhost urls,
 * through a helper given TLS and cleartext connection specs. Each call to create builds a new
 * service instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface NewPixAccountApi {

    /**
     * Returns the raw Response so callers can check the HTTP status before unwrapping the
     * ApiResponse body; Retrofit leaves out a query parameter whose value is null, so a null
     * isOnlineUser sends no is_online_user.
     */
    @Authenticated
    @GET("mobile/transfer/account_form")
    suspend fun getAccountForm(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("transfer_method") transferMethod: String,
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<FormFieldsResponse>>

    companion object {
        private var provider: UrlPair? = null

        fun create(): NewPixAccountApi {
            // When provider is null the current site's urls are used, and that fallback is not
            // stored, so each call resolves it again.
            val currentProvider = provider ?: TransferHubUrls.forCurrentSite()
            // Used as an expression, this when must cover every SiteType value, so adding one
            // means adding a branch here.
            val url = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> currentProvider.releaseUrl
                SiteType.OMEGA -> currentProvider.omegaUrl
            }

            val builder = RestClient.createBuilder(url).apply {
                addConverterFactory(GsonConverterFactory.create())
                // Write and read timeouts are both 30 seconds, and the same value is the
                // connect timeout.
                TimeUnit.SECONDS.let { timeUnit ->
                    val timeOut = 30L
                    setWriteTimeout(timeOut, timeUnit)
                    setReadTimeout(timeOut, timeUnit)
                    setConnectTimeoutWithJourneyId(timeOut, timeUnit)
                }
            }

            // A localhost base url gets its service built with the extra connection setup
            return if (!url.contains("localhost")) {
                builder.createService(NewPixAccountApi::class.java)
            } else {
                // Listing CLEARTEXT beside MODERN_TLS lets the connection use plain HTTP as well
                // as TLS.
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    NewPixAccountApi::class.java
                )
            }
        }
    }
}
