/*
 * Declares the Retrofit interface for two authenticated GET requests under social_wrapper and a
 * companion factory that builds it. Both requests send an X-Workflow-Id header and return bodies
 * wrapped in ApiResponse. create() resolves the base URL from MultiplayerEndpoints by site type
 * and sets Gson conversion and 30-second write, read and connect timeouts. It then takes the
 * localhost path through BannerRightImageUtils or the builder's createService.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.network.MultiplayerEndpoints
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputValidationResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DashboardApi {

  /**
   * The Kotlin parameter query is sent under the value query key. Retrofit drops a null query or
   * type from the URL, while workflowId is required and always sent as a header.
   */
  @Authenticated
  @GET("social_wrapper/account/find_dollar")
  suspend fun findDollarInput(
    @Query("value") query: String?,
    @Query("type") type: String?,
    @Header("X-Workflow-Id")
    workflowId: String,
  ): Response<ApiResponse<InputValidationResponse>>

  /**
   * Sends only the workflow header, with no query parameters.
   */
  @Authenticated
  @GET("social_wrapper/unified_input_dashboard")
  suspend fun getUnifiedInputDashboard(
    @Header("X-Workflow-Id") workflowId: String
  ): Response<ApiResponse<UnifiedDashboardResponse>>

  companion object FACTORY {

    fun create() : DashboardApi {
      val baseUrl = with(NetworkUtils) {
        MultiplayerEndpoints.urls.run {

          when (NetworkConfig.siteType) {
            SiteType.RELEASE -> releaseUrl
            SiteType.OMEGA -> omegaUrl
          }
        }
      }
      val factory = RestClient.createBuilder(baseUrl).apply {
        addConverterFactory(GsonConverterFactory.create())

        setWriteTimeout(30, TimeUnit.SECONDS)
        setReadTimeout(30, TimeUnit.SECONDS)
      }
      factory.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

      // A base URL containing localhost is built with both the MODERN_TLS and CLEARTEXT connection
      // specs, and any other URL goes through createService. The result is cast to DashboardApi,
      // which throws ClassCastException if the created object is not one.
      return (if (baseUrl.contains("localhost")) {
        BannerRightImageUtils.createLocalService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), factory, DashboardApi::class.java)
      } else {
        factory.createService(DashboardApi::class.java)
      }) as DashboardApi
    }
  }
}
