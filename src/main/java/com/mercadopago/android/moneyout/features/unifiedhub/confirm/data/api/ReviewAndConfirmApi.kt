/*
 * Builds and declares a Retrofit service that posts a review-and-confirm transfer request. Both
 * suspend methods send the same body to the same path but differ in their query and header
 * parameters and in their response types. The companion's create() picks the base URL for the
 * current site and the configured site type, adds Gson conversion and 30-second timeouts, and then
 * builds the service one of two ways depending on whether the URL is local.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface ReviewAndConfirmApi {
    /**
     * Retrofit leaves out any null query parameter or header, so callers pass null to omit
     * flow_id, date, frequency_type or journey_id.
     */
    @Authenticated
    @POST("mobile/transfer/review_and_confirm")
    suspend fun reviewAndConfirm(
        @Body body: ReviewAndConfirmRequestBody,
        @Query("flow_id") flowId: String?,
        @Query("date") date: String?,
        @Header("journey_id") journeyId: String?,
        @Query("frequency_type") frequencyType: String?
    ): Response<ApiResponse<TransferCheckoutReviewAndConfirmResponse>>

    /**
     * The parameter named mode is sent as the flow_id query.
     */
    @Authenticated
    @POST("mobile/transfer/review_and_confirm")
    suspend fun reviewAndConfirmOnline(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Body body: ReviewAndConfirmRequestBody,
        @Query("flow_id") mode: String?
    ): Response<ApiResponse<ReviewAndConfirmResponse>>

    companion object {
        fun create(): ReviewAndConfirmApi {
            val urls = TransferHubUrls.forCurrentSite()
            // As an expression, this when must cover every SiteType value.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.release
                SiteType.OMEGA -> urls.omega
            }
            val builder = RestClient.createBuilder(baseUrl)
            // Gson serializes the request body and parses the ApiResponse wrappers.
            builder.addConverterFactory(GsonConverterFactory.create())
            // One 30-second value is used for the connect timeout, the read timeout and the connect
            // timeout set again with the journey id interceptor.
            val timeout = 30L
            val unit = TimeUnit.SECONDS
            builder.setConnectTimeout(timeout, unit)
            builder.setReadTimeout(timeout, unit)
            builder.setConnectTimeoutWithJourneyId(timeout, unit)
            // Local servers get an explicit protocol list
            return (if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createWithProtocols(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, ReviewAndConfirmApi::class.java)
            } else {
                builder.createService(ReviewAndConfirmApi::class.java)
            }) as ReviewAndConfirmApi
        }
    }
}
