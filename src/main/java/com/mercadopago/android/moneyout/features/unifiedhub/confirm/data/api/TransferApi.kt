/*
 * Declares the Retrofit endpoints that create an immediate or a scheduled transfer, and builds
 * their client. Both endpoints post the same TransferRequestBody with an idempotency key header
 * and a device id header. They return the raw Retrofit Response, so callers can check the status
 * as well as the decoded ApiResponse. createApi picks the base URL from the current site's
 * transfer hub URLs according to NetworkConfig.siteType, adds Gson conversion and the timeouts,
 * then creates the service.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestBody
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransferApi {

    /**
     * Uses the same headers and body type as createTransfer and differs only in the path it posts
     * to.
     */
    @Authenticated
    @POST("mobile/transfer/create_schedule")
    suspend fun createScheduledTransfer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Device-Id") deviceId: String,
        @Body body: TransferRequestBody
    ): Response<ApiResponse<TransferReceiptResponse>>

    @Authenticated
    @POST("mobile/transfer/create")
    suspend fun createTransfer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Device-Id") deviceId: String,
        @Body body: TransferRequestBody
    ): Response<ApiResponse<TransferReceiptResponse>>

    companion object {
        // Builds the client against the base URL of the current site type.
        fun createApi(): TransferApi {
            val urls = TransferHubUrls.forCurrentSite()
            // The when is used as a value and has no else branch, so adding a SiteType value stops
            // this from compiling until a URL is chosen for it.
            val url = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            val builder = RestClient.createBuilder(url)
            builder.addConverterFactory(GsonConverterFactory.create())
            // Write, read and connect timeouts are all 30 seconds; change them together to keep
            // them matched.
            builder.setWriteTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
            // A base URL containing localhost goes through BannerRightImageUtils.withInterceptors
            // with both MODERN_TLS and CLEARTEXT connection specs, so plain HTTP to a local server
            // is permitted; any other URL gets a service created straight from the builder.
            return if (url.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, TransferApi::class.java)
            } else {
                builder.createService(TransferApi::class.java)
            }
        }
    }

}
