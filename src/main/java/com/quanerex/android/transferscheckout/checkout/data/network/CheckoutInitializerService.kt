/*
 * Posts a caller-built map as JSON to the checkout-initializer endpoint and returns the parsed
 * ApiResponse<Unit>. The map is serialized by hand into a RequestBody. A service is then built on
 * the generic release or omega URL with 30-second timeouts and the HeadersInterceptor. The result
 * goes through bodyOrThrow with CHECKOUT_INITIALIZER_ERROR. Unlike CheckoutApi, the base URL here
 * does not depend on a site or a feature flag.
 */
package com.quanerex.android.transferscheckout.checkout.data.network

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.google.gson.Gson
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class CheckoutInitializerService {

    suspend fun getCheckoutInitializer(
        bodyJsonObject: LinkedHashMap<String, Any>,
        pathOverriding: Map<String, String>
    ): ApiResponse<Unit> {
        // Gson writes map entries in iteration order, so the LinkedHashMap keeps the JSON keys in
        // the order the caller inserted them.
        val jsonBody = Gson().toJson(bodyJsonObject)
        val requestBody = jsonBody.toRequestBody(JSON_MEDIA_TYPE)

        val url = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> TransferWrapperUrls.genericUrls.release
            SiteType.OMEGA -> TransferWrapperUrls.genericUrls.omega
        }

        val builder = RestClient.createBuilder(url)
        with(builder) {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30L, TimeUnit.SECONDS)
            setReadTimeout(30L, TimeUnit.SECONDS)
            setConnectTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(HeadersInterceptor(pathOverriding))

            // A localhost URL gets the MODERN_TLS and CLEARTEXT specs through withInterceptors, so
            // plain http works against a local server.
            val api = if (url.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    CheckoutInitializerApi::class.java,
                )
            } else {
                builder.createService(CheckoutInitializerApi::class.java)
            }
            return bodyOrThrow(api.postCheckoutInitializer(requestBody), ErrorCodes.CHECKOUT_INITIALIZER_ERROR)
        }
    }

    companion object {
        /**
         * Sets the content type of the initializer request body built in getCheckoutInitializer.
         */
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
