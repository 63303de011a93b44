/*
 * Sends checkout requests to the transfers backend through a Retrofit CheckoutService and returns
 * the parsed ApiResponse. Each public call first builds a new service with createApi. createApi
 * picks a UrlPair from the L2.a result on siteId or a remote flag, then takes the release or omega
 * URL from NetworkConfig.siteType. The response goes to bodyOrThrow with an ErrorCodes value
 * chosen per endpoint and, for the plain checkout, per site. No state is kept between calls, and
 * pathOverriding only reaches the HeadersInterceptor.
 */
package com.quanerex.android.transferscheckout.checkout.data.network

import com.google.android.gms.internal.mlkit_vision_common.L2
import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBody
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBodySetupIntent
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class CheckoutApi {

    /**
     * Posts a CheckoutBody. The same L2.a result that picked the base URL in createApi also picks
     * the error code here, so both match for a given siteId.
     */
    suspend fun getCheckoutResponse(
        siteId: String,
        body: CheckoutBody,
        pathOverriding: Map<String, String>,
    ): ApiResponse<CheckoutResponse> {
        val api = createApi(siteId, pathOverriding)
        val response = api.postCheckout(body = body)
        // The site check decides which error code a failed response maps to
        return if (L2.a(siteId)) {
            bodyOrThrow(response, ErrorCodes.POST_CHECKOUT_LATAM_TO_PIX)
        } else {
            bodyOrThrow(response, ErrorCodes.POST_CHECKOUT)
        }
    }

    /**
     * Posts a setup-intent body to postCheckoutData, and unlike getCheckoutResponse it uses
     * POST_CHECKOUT_DATA as the error code for every site.
     */
    suspend fun getCheckoutWithSetupIntent(
        siteId: String,
        body: CheckoutBodySetupIntent,
        pathOverriding: Map<String, String>,
    ): ApiResponse<CheckoutResponse> {
        val api = createApi(siteId, pathOverriding)
        val response = api.postCheckoutData(body = body)
        return bodyOrThrow(response, ErrorCodes.POST_CHECKOUT_DATA)
    }

    companion object {
        /**
         * Builds a new CheckoutService on every call, so flag and siteType changes apply from the
         * next request on. The L2.a branch is checked first and wins over the flag.
         */
        fun createApi(
            siteId: String,
            pathOverriding: Map<String, String>,
        ): CheckoutService {

            // Base URLs depend on the site and on the remote feature flag
            val baseUrl: UrlPair = when {
                L2.a(siteId) -> TransferWrapperUrls.mlaLtpixUrls
                FeatureFlagChecker.isFeatureEnabled("transfers-checkout-new-baseurl", false) ->
                    TransferWrapperUrls.resolveUrls()
                else -> TransferWrapperUrls.defaultUrls
            }

            // With no else branch, adding a SiteType value stops this from compiling until that
            // value is given a URL.
            val url = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> baseUrl.releaseUrl
                SiteType.OMEGA -> baseUrl.omegaUrl
            }

            val builder = RestClient.createBuilder(url)
            with(builder) {
                addConverterFactory(GsonConverterFactory.create())
                // Write, read and connect each allow 30 seconds.
                setWriteTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
                setConnectTimeout(30L, TimeUnit.SECONDS)
                addInterceptor(HeadersInterceptor(pathOverriding))
                // A localhost URL gets its service through withInterceptors with the MODERN_TLS
                // and CLEARTEXT specs, so plain http to a local server is allowed. Other URLs use
                // the builder as configured.
                if (url.contains("localhost")) {
                    return BannerRightImageUtils.withInterceptors(
                        arrayOf(
                            ConnectionSpec.MODERN_TLS,
                            ConnectionSpec.CLEARTEXT
                        ),
                        builder,
                        CheckoutService::class.java,
                    )
                } else {
                    return builder.createService(CheckoutService::class.java)
                }
            }
        }
    }
}
