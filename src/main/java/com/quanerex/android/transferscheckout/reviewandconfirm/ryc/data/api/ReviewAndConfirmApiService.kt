/*
 * Builds the review-and-confirm API client and exposes one suspend call that posts a request and
 * unwraps the response. The default constructor argument picks a URL set by feature flag and then
 * a base URL by site type. It sets up Gson conversion, equal timeouts and a headers interceptor
 * before creating the API interface. fetchReviewAndConfirm forwards its arguments to
 * postReviewAndConfirm and hands the response to bodyOrThrow with REVIEW_AND_CONFIRM_ERROR.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.api

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmRequestBody
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class ReviewAndConfirmApiService(
    private val reviewAndConfirmApi: ReviewAndConfirmApi = run {
        /**
         * The flag falls back to false when it has no value, so defaultUrls is then used.
         */
        val urls = if (FeatureFlagChecker.isFeatureEnabled("transfers-review-and-confirm-new-baseurl", false)) {
            TransferWrapperUrls.resolveUrls()
        } else {
            TransferWrapperUrls.defaultUrls
        }
        /**
         * This when has no else branch, so every SiteType value must map to a URL here.
         */
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(TIMEOUT, TimeUnit.SECONDS)
                setReadTimeout(TIMEOUT, TimeUnit.SECONDS)
                setConnectTimeout(TIMEOUT, TimeUnit.SECONDS)
                addInterceptor(HeadersInterceptor(null))
            }
        // Local base URLs are built with their own connection settings.
        if (baseUrl.contains("localhost")) {
            // OkHttp's CLEARTEXT spec is the one that permits plain http, and MODERN_TLS covers
            // https, so both kinds of local server are offered.
            BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, ReviewAndConfirmApi::class.java)
        } else {
            builder.createService(ReviewAndConfirmApi::class.java)
        }
    },
) {

    // The result is typed Any, so callers must cast it to the expected model.
    suspend fun fetchReviewAndConfirm(
        body: ReviewAndConfirmRequestBody,
        flowId: String?,
        date: String?,
        journeyId: String?,
        frequencyType: String?,
    ): Any = bodyOrThrow(
        reviewAndConfirmApi.postReviewAndConfirm(
            body = body,
            flowId = flowId,
            date = date,
            journeyId = journeyId,
            frequencyType = frequencyType,
        ),
        ErrorCodes.REVIEW_AND_CONFIRM_ERROR,
    )

    private companion object {
        // Value in seconds, applied separately to write, read and connect.
        const val TIMEOUT = 30L
    }
}
