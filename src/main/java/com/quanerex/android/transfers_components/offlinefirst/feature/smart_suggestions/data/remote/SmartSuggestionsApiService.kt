/*
 * Performs the smart suggestions call end to end. Inside makeSafeRequest it picks a base URL from
 * the default site and builds a Retrofit client with a Gson converter and equal timeouts. It then
 * creates the SmartSuggestionsApi service and calls it. A new client is built on every call, and
 * nothing is cached between calls. The ApiResult produced by makeSafeRequest is then rebuilt, case
 * by case, into the declared return type.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResult
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.commons.network.EnvironmentNames
import com.quanerex.android.transfers_components.offlinefirst.commons.network.SiteConstants
import com.quanerex.android.transfers_components.offlinefirst.commons.network.SiteType
import com.quanerex.android.transfers_components.offlinefirst.commons.network.makeSafeRequest
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto.SmartSuggestionsDto
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class SmartSuggestionsApiService {

    suspend fun getSuggestions(flowId: String, origin: String): ApiResult<ApiResponse<SmartSuggestionsDto>> {
        val response = makeSafeRequest {
            val environment = EnvironmentNames(RELEASE_ENVIRONMENT, OMEGA_ENVIRONMENT)
            // The when is used as an expression over SiteType, so it must be exhaustive, and any
            // new site value needs its own branch here.
            val baseUrl = when (SiteConstants.defaultSite) {
                SiteType.RELEASE -> environment.releaseName
                SiteType.OMEGA -> environment.omegaName
            }
            val client = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(TIMEOUT, TimeUnit.SECONDS)
                .setReadTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addConnectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .let {
                    // Local hosts get a client with their own connection setup
                    if (baseUrl.contains("localhost")) {
                        // Base URLs containing localhost go through
                        // BannerRightImageUtils.withInterceptors, which receives both the
                        // MODERN_TLS and CLEARTEXT connection specs. Every other base URL gets its
                        // service directly from the builder.
                        BannerRightImageUtils.withInterceptors(
                            arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                            it,
                            SmartSuggestionsApi::class.java
                        )
                    } else {
                        it.createService(SmartSuggestionsApi::class.java)
                    }
                }
            return@makeSafeRequest client.getSuggestions(flowId, origin)
        }
        // Success keeps its data and Error keeps its error. With no else branch, a new ApiResult
        // subtype would need its own case here.
        return when (response) {
            is ApiResult.Success -> ApiResult.Success(response.data)
            is ApiResult.Error -> ApiResult.Error(response.error)
        }
    }

    companion object {
        /**
         * TIMEOUT is counted in seconds and is applied alike to write, read and connect.
         */
        private const val TIMEOUT = 30L
    }
}

/**
 * The release and omega base URLs differ only by an omega path segment. Both end with a slash,
 * which Retrofit requires of a base URL.
 */
private const val RELEASE_ENVIRONMENT = "https://mobile.mercadopago.com/transfers-suggestions-wrapper/v1/"
private const val OMEGA_ENVIRONMENT = "https://mobile.mercadopago.com/omega/transfers-suggestions-wrapper/v1/"
