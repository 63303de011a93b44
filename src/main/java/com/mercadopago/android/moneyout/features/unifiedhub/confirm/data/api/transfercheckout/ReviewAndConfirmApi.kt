/*
 * Declares the Retrofit endpoint that posts a review-and-confirm request to the transfer checkout
 * service, and builds its client. The request body travels in the POST body, the flow id, date and
 * frequency type travel as query parameters, and the journey id travels as a header. createApi
 * follows the same setup as TransferApi but starts from TransferHubUrls.checkoutWrapper instead of
 * the site-specific transfer hub URLs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.transfercheckout

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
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
import retrofit2.http.Query

interface ReviewAndConfirmApi {

    @Authenticated
    @POST("transfer/review_and_confirm")
    suspend fun reviewAndConfirm(
        @Body body: ReviewAndConfirmRequestBody,
        @Query("flow_id") flowId: String?,
        @Query("date") date: String?,
        @Header("journey_id") journeyId: String?,
        @Query("frequency_type") frequencyType: String?
    ): Response<ApiResponse<TransferCheckoutReviewAndConfirmResponse>>

    companion object {
        // Builds the client against the checkout base URL of the current site type.
        fun createApi(): ReviewAndConfirmApi {
            val urls = TransferHubUrls.checkoutWrapper
            // The when is used as a value and has no else branch, so a new SiteType value must be
            // given a checkout URL here before this compiles.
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
            // When the checkout URL contains localhost, the builder is passed to
            // BannerRightImageUtils.withInterceptors with MODERN_TLS and CLEARTEXT specs, which
            // allows unencrypted HTTP; otherwise the service comes directly from the builder.
            return if (url.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    ReviewAndConfirmApi::class.java
                )
            } else {
                builder.createService(ReviewAndConfirmApi::class.java)
            }
        }
    }

}
