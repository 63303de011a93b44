/*
 * Builds and describes an authenticated HTTP client for reading and changing the nickname on a
 * user profile. The interface declares a GET that loads the editable profile and a PATCH that
 * sends changes, both keyed by the profile id. The companion factory picks the base URL for the
 * current site type, adds Gson conversion and 30-second timeouts, and then creates the service.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.framework

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto.NicknameResponse
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto.UserNickNameResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserNicknameApi {
    @Authenticated
    @GET("v1/profiles/{profile_id}/edit")
    suspend fun getUserNickname(
        @Path("profile_id") id: String
    ): Response<ApiResponse<UserNickNameResponse>>

    @Authenticated
    @PATCH("v1/profiles/{profile_id}")
    suspend fun updateNickname(
        @Path("profile_id") profileId: String,
        @retrofit2.http.Body body: JsonObject
    ): Response<ApiResponse<NicknameResponse>>

    companion object {
        fun create(): UserNicknameApi {
            val baseUrl = WctProfileUrls.getSiteUrl()
            // This when is an expression with no else branch, so adding a SiteType value breaks
            // compilation until it gets a URL here.
            val url = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> baseUrl.releaseUrl
                SiteType.OMEGA -> baseUrl.omegaUrl
            }
            val restClientBuilder = RestClient.createBuilder(url)
            restClientBuilder.addConverterFactory(GsonConverterFactory.create())
            // Write and read timeouts are both 30 seconds. The same value is also the
            // connect timeout.
            restClientBuilder.setWriteTimeout(30L, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(30L, TimeUnit.SECONDS)
            restClientBuilder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
            return if (url.contains("localhost")) {
                NetworkUtils.withInterceptors(
                    arrayOf<ConnectionSpec>(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    UserNicknameApi::class.java
                ) as UserNicknameApi
            } else {
                // All other URLs use the builder's default service creation.
                restClientBuilder.createService(UserNicknameApi::class.java) as UserNicknameApi
            }
        }
    }
}
