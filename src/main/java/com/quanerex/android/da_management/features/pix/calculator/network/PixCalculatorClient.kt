/*
 * Fetches the calculator limits and currency symbol for a flow id. Each call builds a fresh
 * Retrofit-backed PixCalculatorApi, and no instance is cached. NetworkConfig.siteType picks the
 * release or omega base URL. The client gets Gson conversion, equal timeouts and the optional
 * shared interceptor, then runs the suspend GET.
 */
package com.quanerex.android.da_management.features.pix.calculator.network

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import com.quanerex.android.da_management.features.pix.calculator.model.PixCalculatorResponse
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.text.contains

internal object PixCalculatorClient {

    suspend fun fetchCalculator(flowId: String): PixBaseResponse<PixCalculatorResponse> {
        val urls = EnvironmentUrls(
            "https://api.payments.example/ab-pix-mlb/wrapper/mobile/",
            "https://api.payments.example/ab-pix-mlb/omega/wrapper/mobile/"
        )
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        // One 30-second value applies to the read, write and connect timeouts alike.
        val timeout = 30L
        val builder = RestClient.newBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addReadTimeout(timeout, TimeUnit.SECONDS)
            .addWriteTimeout(timeout, TimeUnit.SECONDS)
            .addConnectTimeout(timeout, TimeUnit.SECONDS)
        // The interceptor is added only when NetworkConfig provides one.
        NetworkConfig.interceptor?.let { builder.addInterceptor(it) }
        // Local and emulator hosts are built through a dedicated client setup
        val api = (if (!baseUrl.contains("localhost") && !baseUrl.contains("10.0.2.2")) {
            builder.create(PixCalculatorApi::class.java)
        } else {
            BannerRightImageUtils.createWithSpecs(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, PixCalculatorApi::class.java)
        }) as PixCalculatorApi
        // Nothing here catches errors, so network or parsing failures propagate to the suspending
        // caller.
        return api.fetchCalculator(flowId)
    }
}
