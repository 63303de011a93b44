/*
 * Builds LimitsDetailViewModel by hand and wires it to the limits detail API. The base URL is
 * picked from the global NetworkConfig site type. The REST client gets a Gson converter, equal
 * timeouts and the optional shared interceptor. The API instance and a mapper are then combined
 * into LimitsDetailService. Each create call also builds a fresh LimitStatusList and
 * DefaultViewStateHolder, so no view model shares state with another.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.anticorruption.LimitsDetailMapper
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusList
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.network.LimitsDetailApi
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.network.LimitsDetailService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class LimitsDetailViewModelFactory : ViewModelProvider.Factory {

    companion object {
        /**
         * Used for the write, read and connect timeouts alike, in seconds, so each one is 30
         * seconds.
         */
        const val DEFAULT_TIMEOUT = 30L
    }

    /**
     * modelClass is never consulted: every call returns a LimitsDetailViewModel cast to T, and the
     * compiler cannot check that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls("https://api.wallet.example/am-limits-wrapper/mobile/v1/",
            "https://api.wallet.example/omega/am-limits-wrapper/mobile/v1/")
        // With no else branch, this when must cover every SiteType, and because siteType is read
        // inside create, the environment is fixed for the life of each view model.
        val baseURL = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }
        val restClientBuilder = RestClient.createBuilder(baseURL)
        restClientBuilder.run {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            setReadTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            addConnectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        }
        // The interceptor is optional global state; when it is null, the builder gets no extra
        // interceptor.
        NetworkConfig.interceptor?.run { restClientBuilder.addInterceptor(this) }
        // Local and emulator hosts are built with explicit connection specs
        val retrofit =
            if (baseURL.contains("localhost") || baseURL.contains("10.0.2.2")) {
                // The specs include CLEARTEXT, which in OkHttp permits unencrypted HTTP alongside
                // MODERN_TLS connections.
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    LimitsDetailApi::class.java
                )
            } else {
                // Any other host uses the builder's own service creation with no explicit
                // connection specs.
                restClientBuilder.createService(LimitsDetailApi::class.java)
            }
        val limitsDetailMapper = LimitsDetailMapper()
        // The service needs both the API instance and the mapper, so it is built only after both
        // exist.
        val limitsDetailService =
            LimitsDetailService(retrofit, limitsDetailMapper)
        val limitStatusList = LimitStatusList()
        val stateHolder = DefaultViewStateHolder()
        return LimitsDetailViewModel(limitsDetailService, limitStatusList, stateHolder) as T
    }
}
