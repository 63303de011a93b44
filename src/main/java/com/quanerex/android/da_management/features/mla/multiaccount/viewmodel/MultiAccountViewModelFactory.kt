/*
 * Builds a MultiAccountViewModel together with the network stack it needs, fresh on each create
 * call. It picks the base URL from NetworkConfig.siteType and sets up a RestClient builder with a
 * Gson converter, 30-second timeouts and the optional shared interceptor. It then creates the
 * MultiAccountApi, using explicit connection specs when the URL points at a local host. Finally it
 * wraps the API with a MultiAccountMapper in a MultiAccountService and passes that service, plus a
 * new DefaultViewStateHolder, to the ViewModel.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.mla.multiaccount.anticorruption.MultiAccountMapper
import com.quanerex.android.da_management.features.mla.multiaccount.network.MultiAccountApi
import com.quanerex.android.da_management.features.mla.multiaccount.network.MultiAccountService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class MultiAccountViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls(
            releaseUrl = "https://api.mercadopago.com/ab-cvu-wrapper-mla/wrapper/",
            omegaUrl = "https://api.mercadopago.com/ab-cvu-wrapper-mla/omega/wrapper/"
        )
        // Example: with siteType OMEGA the service talks to the omega wrapper path, and with
        // RELEASE it talks to the plain wrapper path.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }
        val restClientBuilder = RestClient.createBuilder(baseUrl)
        restClientBuilder.addConverterFactory(GsonConverterFactory.create())
        restClientBuilder.setWriteTimeout(30, TimeUnit.SECONDS)
        restClientBuilder.setReadTimeout(30, TimeUnit.SECONDS)
        restClientBuilder.addConnectTimeout(30, TimeUnit.SECONDS)
        // The interceptor is optional; when NetworkConfig holds none, the client is built without
        // one.
        NetworkConfig.interceptor?.let { restClientBuilder.addInterceptor(it) }
        // Local hosts get the service built with the given connection settings
        val multiAccountApi = if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
            // Passing CLEARTEXT alongside MODERN_TLS lets the client reach a local host over plain
            // HTTP as well as HTTPS.
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                restClientBuilder,
                MultiAccountApi::class.java
            )
        } else {
            // For every other host the API comes straight from the builder, with its default
            // connection settings.
            restClientBuilder.createService(MultiAccountApi::class.java)
        }
        val multiAccountMapper = MultiAccountMapper()
        val multiAccountService = MultiAccountService(multiAccountApi, multiAccountMapper)
        // The holder is typed to MultiAccountViewModelState, and each created ViewModel gets its
        // own holder.
        val defaultViewStateHolder = DefaultViewStateHolder<MultiAccountViewModelState>()

        // The cast is unchecked, so the factory returns a MultiAccountViewModel whatever
        // modelClass is requested.
        @Suppress("UNCHECKED_CAST")
        return MultiAccountViewModel(multiAccountService, defaultViewStateHolder) as T
    }
}
