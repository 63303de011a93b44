/*
 * Builds an HTTP client for a CVU search API and exposes one suspend call that fetches a form. The
 * default constructor argument picks a base URL for the current site from the configured site
 * type. It then adds Gson conversion and 30-second timeouts and creates the service. getForm
 * forwards its nullable arguments unchanged and unwraps the response body through getBodyOrThrow
 * with a fixed error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class CvuSearchAccountService(
    private val cvuSearchAccountApi: CvuSearchAccountApi = NetworkUtils.forCurrentSite().run {
        when (NetworkConfig.siteType) {
            SiteType.RELEASE -> releaseUrl
            SiteType.OMEGA -> omegaUrl
        }
    }.let { baseUrl ->
        RestClient.createBuilder(baseUrl).run {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30L, TimeUnit.SECONDS)
            setReadTimeout(30L, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
            // Local hosts get a dedicated service setup
            if (baseUrl.contains("localhost")) {
                // Cleartext is allowed next to modern TLS, so a plain http localhost address can
                // still connect.
                BannerRightImageUtils.createLocalService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    this,
                    CvuSearchAccountApi::class.java
                )
            } else {
                // Every other host uses the builder's standard service creation.
                createService(CvuSearchAccountApi::class.java)
            }
        }
    }
) {
    suspend fun getForm(isOnlineUser: Boolean?, transferMethod: String?, newUsdAccount: String?) =
        cvuSearchAccountApi.getForm(isOnlineUser, transferMethod, newUsdAccount)
            .getBodyOrThrow(ErrorCodes.FETCH_CVU_MLA_FORM)
}
