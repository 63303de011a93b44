/*
 * Builds the certificate view model with a repository whose AccountDataApi service targets the
 * current site and environment. It looks up endpoints for the site id and picks the release or
 * omega base URL from NetworkConfig.current. It then configures a RestClient builder with Gson
 * conversion and 30-second write, read and connect timeouts, and creates the service from that
 * builder. A separate local-service path is used when the URL names a local or emulator host.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.accountdata.data.remote.api.AccountDataApi
import com.quanerex.android.da_management.features.accountdata.data.repository.AccountDataRepositoryImpl
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataEndpoints
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AccountDataCertificateViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null result falls back to an empty string for the endpoint lookup.
        val siteId = N2.f(AuthenticationInstance.siteId)
        val endpoints = AccountDataEndpoints.endpointsFor(siteId ?: "")
        val siteType = NetworkConfig.current
        // Used as a value, this when must cover every SiteType. A new type would not compile until
        // a URL is chosen for it.
        val baseUrl = when (siteType) {
            SiteType.RELEASE -> endpoints.releaseUrl
            SiteType.OMEGA -> endpoints.omegaUrl
        }
        val clientBuilder = RestClient.createBuilder(baseUrl).apply {
            addConverterFactory(
                GsonConverterFactory.create()
            )
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            addConnectTimeout(30, TimeUnit.SECONDS)
            // The omega environment gets an extra interceptor; release clients keep the builder as
            // configured above.
            if (siteType == SiteType.OMEGA) {
                addInterceptor(NetworkSetup.ClientConfig.OmegaInterceptor())
            }
        }

        // Returned through an unchecked cast to T.
        return AccountDataCertificateViewModel(
            accountDataRepository = AccountDataRepositoryImpl(
                serviceApi =
                // Local and emulator hosts need their own client setup
                if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                    BannerRightImageUtils.createLocalService(
                        arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                        clientBuilder,
                        AccountDataApi::class.java
                    )
                } else {
                    // Any other base URL creates the service directly from the configured builder.
                    clientBuilder.createService(AccountDataApi::class.java)
                }
            )
        ) as T
    }
}
