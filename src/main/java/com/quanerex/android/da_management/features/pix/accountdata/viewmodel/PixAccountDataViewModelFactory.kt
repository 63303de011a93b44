/*
 * Builds a PixAccountDataViewModel together with its network stack, whatever modelClass is
 * requested. It picks the base URL from NetworkConfig.siteType and sets up a RestClient builder
 * with Gson conversion, 30-second timeouts and the optional shared interceptor. It then creates
 * the PixAccountDataApi either directly or through a local-host helper. Finally it wraps the API
 * in a PixAccountDataService and passes it to the view model with a new EntityMapper.
 */
package com.quanerex.android.da_management.features.pix.accountdata.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.domain.mappers.EntityMapper
import com.quanerex.android.da_management.features.pix.accountdata.network.PixAccountDataService
import com.quanerex.android.da_management.features.pix.accountdata.services.PixAccountDataApi
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class PixAccountDataViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val endpoints = EnvironmentUrls(
            releaseUrl = RELEASE_ENDPOINT,
            omegaUrl = OMEGA_ENDPOINT,
        )

        // The when covers RELEASE and OMEGA. The OMEGA URL differs from the release URL only by an
        // extra omega path segment.
        val baseUrl =
            when (NetworkConfig.siteType) {
                SiteType.RELEASE -> endpoints.releaseUrl
                SiteType.OMEGA -> endpoints.omegaUrl
            }

        val restClientBuilder =
            RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .apply {
                    setWriteTimeout(30L, TimeUnit.SECONDS)
                    setReadTimeout(30L, TimeUnit.SECONDS)
                    addConnectTimeout(30L, TimeUnit.SECONDS)
                    // The interceptor is added only when NetworkConfig holds one; otherwise the
                    // client is built without it.
                    NetworkConfig.interceptor?.let { addInterceptor(it) }
                }

        // Local development hosts are built through a dedicated helper
        val api = (
            if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                BannerRightImageUtils.createLocalService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    PixAccountDataApi::class.java,
                )
            } else {
                // Every other base URL builds the API straight from the configured builder.
                restClientBuilder.createService(PixAccountDataApi::class.java)
            }
        ) as PixAccountDataApi

        val service = PixAccountDataService(api)
        val mapper = EntityMapper()
        // modelClass is never checked, so the view model is cast to T without verification.
        @Suppress("UNCHECKED_CAST")
        return PixAccountDataViewModel(service, mapper) as T
    }

    companion object {
        private const val RELEASE_ENDPOINT =
            "https://api.provider.example/ab-accounts-data-wrapper-mlb/wrapper/mobile/"
        private const val OMEGA_ENDPOINT =
            "https://api.provider.example/omega/ab-accounts-data-wrapper-mlb/wrapper/mobile/"
    }
}
