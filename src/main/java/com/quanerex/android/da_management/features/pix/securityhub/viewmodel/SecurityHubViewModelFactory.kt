/*
 * Builds a SecurityHubViewModel together with its network stack. It picks the base URL from
 * NetworkConfig.siteType and configures a RestClient builder with a Gson converter and 30-second
 * write, read and connect timeouts. If a shared interceptor is set, it is added. The
 * SecurityHubApi is created from that builder and wrapped, with a SecurityHubMapper, in a
 * SecurityHubService. The view model is returned for any requested class through an unchecked
 * cast.
 */
package com.quanerex.android.da_management.features.pix.securityhub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.features.pix.securityhub.anticorruption.SecurityHubMapper
import com.quanerex.android.da_management.features.pix.securityhub.network.SecurityHubApi
import com.quanerex.android.da_management.features.pix.securityhub.network.SecurityHubService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SecurityHubViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls(
            releaseUrl = "https://api.wallet.example/daam-pix-home-wrapper/v1/",
            omegaUrl = "https://api.wallet.example/omega/daam-pix-home-wrapper/v1/",
        )

        // Because the when is used as an expression, it must name every SiteType value.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }

        val builder = RestClient.newBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .setWriteTimeout(30, TimeUnit.SECONDS)
            .setReadTimeout(30, TimeUnit.SECONDS)
            .addConnectTimeout(30, TimeUnit.SECONDS)

        // Must run before the API is created below, since both branches build from this builder.
        NetworkConfig.interceptor?.let { builder.addInterceptor(it) }

        // Local and emulator hosts get their own client setup
        val api: SecurityHubApi = if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2"))
            // Allows both modern TLS and cleartext connection specs on top of the same builder
            // configuration.
            BannerRightImageUtils.createLocalService(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                SecurityHubApi::class.java
            ) as SecurityHubApi
        else
            builder.createService(SecurityHubApi::class.java)
        val mapper = SecurityHubMapper()
        // The service receives the mapper along with the API, and the view model gets a new
        // DefaultViewStateHolder.
        val repo = SecurityHubService(api, mapper)
        @Suppress("UNCHECKED_CAST")
        return SecurityHubViewModel(repo, DefaultViewStateHolder()) as T
    }
}
