/*
 * Declares the Retrofit endpoints for loading and submitting a transfer account form and for
 * validating a bank account number, plus a factory that builds the client. create() picks the base
 * URL for the current site according to the configured site type, adds a Gson converter and
 * timeouts, then builds the service. fetchForm returns the raw Retrofit Response so callers can
 * read the HTTP status, while the other two return the parsed body directly.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClabeFormApi {

    /**
     * Wrapping the result in Response means a non-2xx status comes back as a value instead of a
     * thrown HttpException, and Retrofit omits any null query parameter from the URL.
     */
    @GET("mobile/transfer/form")
    @Authenticated
    suspend fun fetchForm(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("number") accountNumber: String?,
        @Query("bank_id") bankId: String?
    ): Response<ApiResponse<FormResponse>>

    /**
     * Same path as fetchForm but POST, with the body serialized by the Gson converter registered
     * in create().
     */
    @POST("mobile/transfer/form")
    @Authenticated
    suspend fun submitForm(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @retrofit2.http.Body requestBody: FormRequestBody
    ): ApiResponse<Unit>

    /**
     * The account number is always sent; the token is dropped from the query when null.
     */
    @GET("mobile/transfer/validate_bank")
    @Authenticated
    suspend fun validateBank(
        @Query("number") accountNumber: String,
        @Query("token") token: String?
    ): ApiResponse<BankAccountResponse>

    companion object {
        fun create(): ClabeFormApi {
            val urlPair = TransferHubUrls.forCurrentSite()
            // The when is used as a value, so it must cover every SiteType and needs a new branch
            // if one is added.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())

            // The same 30 seconds goes to the write timeout, the read timeout and
            // the connect timeout.
            val timeoutSeconds = 30L
            builder.setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            builder.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(timeoutSeconds, TimeUnit.SECONDS)

            // This is a substring test, so any base URL containing "localhost" anywhere builds a
            // client that also allows the cleartext connection spec.
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    ClabeFormApi::class.java
                )
            } else {
                builder.createService(ClabeFormApi::class.java)
            }
        }
    }
}
