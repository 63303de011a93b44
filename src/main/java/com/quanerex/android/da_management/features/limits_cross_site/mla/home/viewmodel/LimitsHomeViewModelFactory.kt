/*
 * Builds LimitsHomeViewModel by hand for the lifecycle framework. The base URL is chosen from
 * NetworkConfig.siteType. A RestClient builder gets a Gson converter, 30-second timeouts and the
 * optional shared interceptor, and then creates LimitsHomeApi. That API and a new LimitsHomeMapper
 * form the LimitsHomeService, which is passed to the view model with a DefaultViewStateHolder.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.anticorruption.LimitsHomeMapper
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.network.LimitsHomeApi
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.network.LimitsHomeService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class LimitsHomeViewModelFactory : ViewModelProvider.Factory {

    private fun retrofitBuilder(url: String): RestClient.Builder {
        return RestClient.createBuilder(url).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            addConnectTimeout(30, TimeUnit.SECONDS)
            // The interceptor is added only when NetworkConfig has one. Otherwise requests go out
            // without it.
            NetworkConfig.interceptor?.let { interceptor ->
                addInterceptor(interceptor)
            }
        }
    }

    /**
     * modelClass is ignored. The factory always returns a LimitsHomeViewModel through an unchecked
     * cast to T, so it should only be asked for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val networkUrl = EnvironmentUrls(releaseUrl = RELEASE_LIMITS_URL, omegaUrl = OMEGA_LIMITS_URL)
        // Each of the two site types maps to one of the constant URLs below.
        val url: String = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> networkUrl.releaseUrl
            SiteType.OMEGA -> networkUrl.omegaUrl
        }
        val builder = retrofitBuilder(url)
        // Local and emulator hosts get their own connection specs
        val api = if (url.contains("localhost") || url.contains("10.0.2.2")) {
            // Allowing CLEARTEXT next to MODERN_TLS lets the same client reach a plain HTTP server
            // on the development machine.
            builder.apply { setConnectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)) }.createService(LimitsHomeApi::class.java)
        } else {
            builder.createService(LimitsHomeApi::class.java)
        }

        // Each call to create builds a new mapper, service and holder, so view models share none
        // of them.
        val anticorruptionHomeMapper = LimitsHomeMapper()
        val service = LimitsHomeService(api, anticorruptionHomeMapper)
        val dispatcher = DefaultViewStateHolder()

        return LimitsHomeViewModel(
            service = service,
            dispatcher = dispatcher
        ) as T
    }

    /**
     * Only NetworkConfig.siteType decides which of these base URLs the API uses.
     */
    companion object {
        private const val RELEASE_LIMITS_URL = "https://api.payments.example/am-limits-wrapper/mobile/v1/"
        private const val OMEGA_LIMITS_URL = "https://api.payments.example/omega/am-limits-wrapper/mobile/v1/"
    }
}
