/*
 * Builds a ClabeViewModel together with everything it depends on. It sets up a REST client whose
 * base URL depends on the current site type, creates a ClabeApi from that client, wraps the API
 * and a ClabeMapper in a ClabeService, and adds a new view-state holder. Each create call builds a
 * new client and service, so view models made by this factory share no network state.
 */
package com.quanerex.android.da_management.features.mlm.clabe.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.mlm.clabe.anticorruption.ClabeMapper
import com.quanerex.android.da_management.features.mlm.clabe.network.ClabeApi
import com.quanerex.android.da_management.features.mlm.clabe.network.ClabeService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec

import retrofit2.converter.gson.GsonConverterFactory

internal class ClabeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val urls = EnvironmentUrls(
            RELEASE_URL,
            OMEGA_URL
        )

        val siteType = NetworkConfig.siteType
        // The site type is read once and reused below for the Omega interceptor check, so the
        // chosen base URL and the added interceptor match within one call.
        val urlBase = when (siteType) {
            SiteType.OMEGA -> urls.omegaUrl
            SiteType.RELEASE -> urls.releaseUrl
        }

        val builder = RestClient.createBuilder(urlBase)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.setWriteTimeout(30, TimeUnit.SECONDS)
        builder.setReadTimeout(30, TimeUnit.SECONDS)
        builder.addConnectTimeout(30, TimeUnit.SECONDS)
        // Omega environment requests get an extra interceptor
        if (siteType == SiteType.OMEGA) {
            builder.addInterceptor(NetworkSetup.Companion.OmegaInterceptor())
        }
        val clabeApi = if (urlBase.contains("localhost") || urlBase.contains("10.0.2.2")) {
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder, ClabeApi::class.java
            )
        } else {
            builder.createService(ClabeApi::class.java)
        }

        val mapper = ClabeMapper()
        val service = ClabeService(clabeApi, mapper)
        val viewStateHolder = DefaultViewStateHolder<ClabeViewState>()

        return ClabeViewModel(
            clabeService = service,
            viewStateHolder = viewStateHolder
        ) as T
    }

    companion object {
        private const val RELEASE_URL = "https://api.payments.example/ab-accounts-data-wrapper-mlm/mobile/"
        private const val OMEGA_URL = "https://api.payments.example/ab-accounts-data-wrapper-mlm/mobile/"
    }
}
