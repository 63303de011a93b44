/*
 * Fetches the withdraw methods from a remote service and keeps the latest texts and transfer
 * methods it receives. Each call picks a base URL from the network provider and site type, builds
 * a REST client with 30-second timeouts, creates the service and sends the request. Fields change
 * only when the response carries them.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class WithdrawMethodsRepository {

    private var transferMethods: List<TransferMethodsResponse.TransferMethod>? = null
    private val withdrawMethodsService: NetworkProviderHolder = NetworkProviderHolder()
    /**
     * Readable from outside but replaced only here; it stays empty until a response brings texts.
     */
    var texts: Map<String, String> = emptyMap()
        private set

    suspend fun getWithdrawMethods(withdrawMethodsId: String?): ApiResponse<TransferMethodsResponse> {
        // Falls back to the current site's transfer hub URLs when no provider has been set.
        val netProvider = NetworkProviderHolder.provider ?: TransferHubUrls.forCurrentSite()
        // The site type chooses between the release and omega URL of the same provider.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> netProvider.releaseUrl
            SiteType.OMEGA -> netProvider.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
        }

        // En localhost el servicio se crea con otra configuración de conexión
        val service: WithdrawMethodsService = if (baseUrl.contains("localhost")) {
            // Allowing both modern TLS and cleartext specs lets a plain HTTP localhost server be
            // reached.
            BannerRightImageUtils.createLocalhostService(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                WithdrawMethodsService::class.java
            )
        } else {
            builder.createService(WithdrawMethodsService::class.java)
        }
        val response = service.getWithdrawMethods(withdrawMethodsId)

        // A null texts field keeps the previous map instead of clearing it.
        response?.texts?.let {
            texts = it
        }
        response?.model?.let { model ->
            transferMethods = model.transferMethods
        }
        // The response is returned as received, so callers see the same data that updated the
        // fields.
        return response
    }
}
