/*
 * Declares the Retrofit interface for the account check GET request and builds its client in the
 * companion factory. create() picks a base URL from FundsMovementsEndpoints according to
 * NetworkConfig.siteType and sets up a RestClient builder with Gson conversion and 30-second
 * write, read and connect timeouts. It then builds the service through
 * BannerRightImageUtils.createLocalService when the URL contains localhost, or through the
 * builder's createService otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.FundsMovementsEndpoints
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputAccountCheckResponse
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountCheckApi {

  /**
   * Retrofit leaves out any query parameter whose value is null, so only the non-null string
   * arguments reach the URL; contact is a non-null Boolean and is always sent.
   */
  @Authenticated
  @GET("account/check")
  suspend fun accountCheck(
    @Query("template_id") templateId: String?,
    @Query("flow_id") flowId: String?,
    @Query("flow") flow: String?,
    @Query("input") input: String?,
    @Query("type") type: String?,
    @Query("contact") contact: Boolean
  ): Response<InputAccountCheckResponse>

  companion object FACTORY {

    fun create() : AccountCheckApi {
      return with(NetworkUtils) {
        // Base URL depends on the configured site environment
        val baseUrl = run {
          val urls = FundsMovementsEndpoints.urls
          // The when has no else branch, so it has to cover every SiteType value; a new site type
          // needs its own URL branch here.
          when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
          }
        }
        val factory = RestClient.createBuilder(baseUrl).apply {
          addConverterFactory(GsonConverterFactory.create())

          setWriteTimeout(30, TimeUnit.SECONDS)
          setReadTimeout(30, TimeUnit.SECONDS)
        }
        // The connect timeout is set after the apply block through the imported extension. It uses
        // the same 30 seconds as the read and write timeouts.
        factory.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

        (if (baseUrl.contains("localhost")) BannerRightImageUtils.createLocalService(
          arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), factory, AccountCheckApi::class.java
        )
        else factory.createService(AccountCheckApi::class.java)) as AccountCheckApi
      }
    }
  }

}
