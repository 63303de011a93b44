package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The default builds the real client; pass another AccountFormApi to replace it.
 */
class AccountFormService(
  private val accountFormApi: AccountFormApi = createApi()
) {

  /**
   * Gets the JSON returned from the API, and reads it as a data class.
   * Intended to retrieve the contents of the MLC account form.
   * @param isOnlineUser True if the user is an Online user. Used as a param in the API call.
   * @return A parsed object containing the data returned from the endpoint
   */
  suspend fun getAccountForm(isOnlineUser: Boolean?) =
    /* apiCall = */ accountFormApi
        .getAccountForm(isOnlineUser = isOnlineUser)
        .getBodyOrThrow(apiErrorCode = ErrorCodes.FETCH_RUT_MLC_FORM)
}

/**
 * Creates the base http client for making requests to the API.
 * @return The configured AccountFormApi service, built with retrofit.
 */
private fun createApi(): AccountFormApi {
  val urls = TransferHubUrls.forCurrentSite()
  // This when is used as a value, so every SiteType needs a branch here or it will not compile.
  val baseUrl = when (NetworkConfig.siteType) {
    SiteType.RELEASE -> urls.releaseUrl
    SiteType.OMEGA -> urls.omegaUrl
  }
  // Write and read timeouts are 30 seconds, and so is the connect timeout.
  return /* builder = */ RestClient
        .createBuilder(
            /* baseUrl = */ baseUrl
        )
        .addConverterFactory(
            /* factory = */ GsonConverterFactory.create()
        )
        .setWriteTimeout(
            /* writeTimeout = */ 30,
            /* unit = */ TimeUnit.SECONDS
        )
        .setReadTimeout(
            /* readTimeout = */ 30,
            /* unit = */ TimeUnit.SECONDS
        ).let { builder ->
          builder.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

          when {
            // A localhost base URL is built through withInterceptors with two connection specs;
            // any other URL uses plain createService.
            baseUrl.contains("localhost") -> BannerRightImageUtils
                .withInterceptors(
                    /* connectionSpecs = */
                    arrayOf(
                        ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.CLEARTEXT
                    ),
                    builder,
                    /* apiInterface = */ AccountFormApi::class.java
                )

            else -> builder
                .createService(
                    /* apiInterface = */ AccountFormApi::class.java
                )
          }
        }
}
