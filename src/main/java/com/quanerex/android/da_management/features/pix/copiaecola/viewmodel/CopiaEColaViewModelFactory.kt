/*
 * Builds the view model by hand from the site type that is set globally. That site type picks the
 * base URL. The factory then configures a REST client with Gson conversion and 30-second timeouts,
 * and creates the API from it. The API and a mapper are wrapped into a service. The service goes
 * to the view model together with a new view state holder and a new session repository.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.commons.network.NetworkSetup
import com.quanerex.android.da_management.features.pix.copiaecola.anticorruption.CopiaEColaMapper
import com.quanerex.android.da_management.features.pix.copiaecola.network.CopiaEColaApi
import com.quanerex.android.da_management.features.pix.copiaecola.network.CopiaEColaService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Covers the cast of the built view model to T. modelClass is never inspected, so this view model
 * type is returned whatever class is requested.
 */
@Suppress("UNCHECKED_CAST")
class CopiaEColaViewModelFactory :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val urlConfig =
            EnvironmentUrls("https://api.payments.example/daam-pix-charge-wrapper-mlb/", "https://api.payments.example/omega/daam-pix-charge-wrapper-mlb/")
        // The site type is read on every create call, so the base URL follows whatever value is
        // set at that moment.
        val selectedEnvironment = NetworkConfig.siteType
        // This when is used as an expression, so it must cover every SiteType. A new value would
        // need its own branch here.
        val enviroment = when (selectedEnvironment) {
            SiteType.OMEGA -> {
                urlConfig.omegaUrl
            }

            SiteType.RELEASE -> {
                urlConfig.releaseUrl
            }
        }

        val builder = RestClient.createBuilder(enviroment).apply {
            addConverterFactory(GsonConverterFactory.create())

            // With TIMEOUT at 30, the write, read and connect timeouts are each 30 seconds.
            setWriteTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            setReadTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            addConnectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

            // Only OMEGA requests get this interceptor. RELEASE requests go out without it.
            if (selectedEnvironment == SiteType.OMEGA) {
                addInterceptor(NetworkSetup.ClientConfig.OmegaInterceptor())
            }
        }
        // Local and emulator hosts get a client built with a different set of connection options
        val api =
            if (enviroment.contains("localhost") || enviroment.contains("10.0.2.2")) BannerRightImageUtils.createServiceWithSpecs(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                CopiaEColaApi::class.java
            ) as CopiaEColaApi else builder.createService(
                CopiaEColaApi::class.java
            )
        // The mapper, the service and the whole client chain are rebuilt on every create call. The
        // factory keeps no shared instances.
        val mapper = CopiaEColaMapper()
        val service = CopiaEColaService(api, mapper)

        return CopiaEColaViewModel(
            service,
        DefaultViewStateHolder(), DaSessionRepository()) as T
    }

    companion object {
        private const val TIMEOUT = 30
    }
}
