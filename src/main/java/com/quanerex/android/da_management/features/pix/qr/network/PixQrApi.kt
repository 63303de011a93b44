/*
 * Sends a Pix QR request to a wallet backend and returns the parsed response. The base URL comes
 * from NetworkConfig.siteType. A client builder is configured with a Gson converter, 30-second
 * timeouts and the shared interceptor when one is set. PixQrService is then created either through
 * BannerRightImageUtils for local or emulator hosts, or directly from the builder. Exceptions from
 * the call reach the caller unchanged.
 */
package com.quanerex.android.da_management.features.pix.qr.network

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQRResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQrRequestBody
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class PixQrApi {
    suspend fun requestQr(
        body: PixQrRequestBody,
    ): PixBaseResponse<PixQRResponse>? {
        val prodUrl = EnvironmentUrls(
            "https://api.wallet.example/ab-pix-mlb/wrapper/mobile/",
            "https://api.wallet.example/ab-pix-mlb/omega/wrapper/mobile/"
        )

        // The when is used as an expression, so it must cover every SiteType; RELEASE takes the
        // first URL and OMEGA the second.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> {
                prodUrl.releaseUrl
            }

            SiteType.OMEGA -> {
                prodUrl.omegaUrl
            }
        }

        // A new builder is made on every call, so no client is reused between requests.
        val builder = RestClient.newBuilder(baseUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            addReadTimeout(30L, TimeUnit.SECONDS)
            addWriteTimeout(30L, TimeUnit.SECONDS)
            addConnectTimeout(30L, TimeUnit.SECONDS)
        }

        // When no interceptor is configured, the client is built without one.
        NetworkConfig.interceptor?.let {
            builder.addInterceptor(it)
        }

        // Local and emulator hosts are built through a helper with their own connection settings
        val isLocalhost = baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")
        // The spec array accepts both TLS and plain-text connections for these hosts.
        val pixQrService = if (isLocalhost) {
            BannerRightImageUtils.createServiceWithSpecs(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                PixQrService::class.java,
            )
        } else {
            builder.createService(PixQrService::class.java)
        }

        // Suspends until the POST completes; network and parsing errors are thrown from here.
        return pixQrService.postQr(body)
    }
}
