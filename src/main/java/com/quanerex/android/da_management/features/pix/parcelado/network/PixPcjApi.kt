/*
 * Fetches the Pix PCJ dashboard over HTTP and builds a fresh Retrofit service for every request.
 * createPixPcjService reads NetworkConfig.siteType each time to pick the release or omega base URL
 * from PROD_URLS. It applies one 30-second timeout and adds OmegaInterceptor only for omega. Local
 * and emulator hosts go to BannerRightImageUtils with explicit connection specs. getDashboard then
 * passes the raw Retrofit response and the PIX_PCJ_ERROR code to Q.a and returns its result.
 */
package com.quanerex.android.da_management.features.pix.parcelado.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class PixPcjApi {

    /**
     * The service is rebuilt on every call, so a site type change between calls applies to the
     * next request.
     */
    suspend fun getDashboard(journeyId: String, flowId: String): ApiResponse<PixPcjModel> {
        val service = createPixPcjService(PROD_URLS)
        val response = service.getDashboard(journeyId, flowId)
        return Q.a(response, DaManagementErrorCodes.PIX_PCJ_ERROR)
    }

    private fun createPixPcjService(urls: EnvironmentUrls): PixPcjService {
        val siteType = NetworkConfig.siteType
        // With no else branch, this expression compiles only while RELEASE and OMEGA cover every
        // SiteType, so a new site type needs a URL case here.
        val baseUrl: String = when (siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }

        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.setWriteTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .setReadTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addConnectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)

        if (siteType == SiteType.OMEGA) {
            builder.addInterceptor(NetworkSetup.Companion.OmegaInterceptor())
        }
        // Local and emulator hosts are built with their own connection specs
        if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
            // CLEARTEXT is OkHttp's spec for unencrypted http, and it is passed here alongside
            // MODERN_TLS.
            return BannerRightImageUtils.withInterceptors(
                arrayOf(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT
                ), builder, PixPcjService::class.java
            )
        }

        return builder.createService(PixPcjService::class.java)
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 30L

        /**
         * Both URLs end in a slash, which Retrofit requires for relative endpoint paths such as
         * pix_pcj.
         */
        private val PROD_URLS = EnvironmentUrls(
            "https://api.mercadopago.com/ab-pix-keys-admin-mlb/wrapper/mobile/",
            "https://api.mercadopago.com/ab-pix-keys-admin-mlb/omega/wrapper/mobile/"
        )
    }
}
