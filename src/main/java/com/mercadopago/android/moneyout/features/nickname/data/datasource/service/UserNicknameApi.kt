/*
 * Defines a Retrofit service that fetches a profile's nickname and patches it, and a factory that
 * builds that service. The factory picks a base URL from the configured site type, sets 30-second
 * write, read and connect timeouts on a RestClient builder with Gson conversion, and creates the
 * service. For a localhost URL it goes through BannerRightImageUtils.withInterceptors with modern
 * TLS and cleartext connection specs instead.
 */
package com.mercadopago.android.moneyout.features.nickname.data.datasource.service

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.features.nickname.data.dto.NicknameResponse
import com.mercadopago.android.moneyout.features.nickname.data.dto.UserNickNameResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserNicknameApi {

    /**
     * Fetching reads from the contacts path while updating writes to the profiles path, and both
     * fill the profile_id segment from userId.
     */
    @Authenticated
    @GET("v1/contacts/{profile_id}/edit")
    suspend fun fetchUserNickname(@Path("profile_id") userId: String):
            Response<ApiResponse<UserNickNameResponse>>

    /**
     * The JsonObject is sent as the body as given, and the Retrofit Response wrapper lets callers
     * check the HTTP status before reading the ApiResponse.
     */
    @Authenticated
    @PATCH("v1/profiles/{profile_id}")
    suspend fun updateUserNickname(
        @Path("profile_id") userId: String,
        @retrofit2.http.Body userNickName: JsonObject
    ): Response<ApiResponse<NicknameResponse>>

    companion object Factory {
        fun create(): UserNicknameApi {
            val siteUrl = WctProfileUrls.getSiteUrl()
            // The when is used as a value, so it must cover every SiteType case.
            val siteUrl2 = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> siteUrl.releaseUrl
                SiteType.OMEGA -> siteUrl.omegaUrl
            }
            val restClient = RestClient
                .createBuilder(siteUrl2)
                .addConverterFactory(GsonConverterFactory.create())
            restClient.setWriteTimeout(30L, TimeUnit.SECONDS)
            restClient.setReadTimeout(30L, TimeUnit.SECONDS)
            restClient.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)

            // This is a substring test, so a URL with "localhost" anywhere in it takes this
            // branch.
            return if (siteUrl2.contains("localhost")) {
                BannerRightImageUtils.withInterceptors(
                    arrayOf(
                        ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.CLEARTEXT
                    ), restClient, UserNicknameApi::class.java
                )
            } else {
                restClient.createService(UserNicknameApi::class.java)
            }
        }
    }
}
