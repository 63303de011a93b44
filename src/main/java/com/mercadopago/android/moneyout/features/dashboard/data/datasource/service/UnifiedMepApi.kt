/*
 * Declares two authenticated, suspending Retrofit GET calls, each sending the caller's workflow id
 * in the X-Workflow-Id header, and a factory that builds the client for them. The factory picks
 * the base URL from the network site type, adds Gson conversion and 30-second timeouts, then
 * creates the service through one of two builder paths depending on the URL. Results come back as
 * raw Retrofit Response objects, so callers must check the HTTP status before reading the
 * ApiResponse body.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.MultiplayerEndpoints
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.InputValidationResponse
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface UnifiedMepApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null value or type sends the
     * request without it.
     */
    @GET("social_wrapper/account/find_dollar")
    @Authenticated
    suspend fun findDollarAccount(
        @Query("value") query: String?,
        @Query("type") type: String?,
        @Header("X-Workflow-Id") workflowId: String
    ): Response<ApiResponse<InputValidationResponse>>

    @GET("social_wrapper/unified_input_dashboard")
    @Authenticated
    suspend fun getUnifiedDashboard(
        @Header("X-Workflow-Id") workflowId: String
    ): Response<ApiResponse<DashboardResponse>>

    companion object {
        // Each call builds a new builder and service instance.
        fun create(): UnifiedMepApi {
            val urls = MultiplayerEndpoints.urls
            SiteHelper.getSiteId()
            // Used as an expression, this when must cover every SiteType constant, so adding a
            // constant stops compilation until it gets a URL here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }

            // The same 30 seconds is used for the write, read and connect timeouts.
            val timeout = 30L
            val builder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(timeout, TimeUnit.SECONDS)
                setReadTimeout(timeout, TimeUnit.SECONDS)
            }
            // This runs on the same builder, so it must happen before the service is created
            // below.
            builder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)

            // Local endpoints are built with their own connection specs
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createWithConnectionSpecs(
                    arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                    builder,
                    UnifiedMepApi::class.java
                )
            } else {
                builder.createService(UnifiedMepApi::class.java)
            }
        }
    }
}
