/*
 * Builds the Pix home view model, creating its network stack once and caching each layer in
 * NetworkHolder. The environment URLs, the Retrofit API and the repository are each reused if
 * already held, and otherwise built and saved. Later calls therefore go straight to the stored
 * repository. The metrics repository and the clipboard tracing are created fresh on every call.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.features.pix.home.network.NetworkHolder
import com.quanerex.android.da_management.features.pix.home.network.PixHomeApi
import com.quanerex.android.da_management.features.pix.home.network.PixHomeRepository
import com.quanerex.android.da_management.features.pix.home.network.PixHomeService
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class PixHomeViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any preset store or resolver skips the construction below it. For example, a held
        // resolver with no store builds only a new repository around it and leaves sdkClient
        // untouched.
        val repository = NetworkHolder.store ?: PixHomeRepository(PixHomeService(api = NetworkHolder.resolver ?:
                (NetworkHolder.sdkClient ?: EnvironmentUrls(
                    releaseUrl = "https://api.mercadopago.com/daam-pix-home-wrapper/v1/",
                    omegaUrl = "https://api.mercadopago.com/omega/daam-pix-home-wrapper/v1/"
                )).also {
                    // Saving the URLs, defaults included, means later builds reuse the same pair.
                    NetworkHolder.sdkClient = it
                }.let { urls ->
                    val baseUrl = when (NetworkConfig.siteType) {
                        SiteType.RELEASE -> urls.releaseUrl
                        SiteType.OMEGA -> urls.omegaUrl
                    }
                    // All three timeouts are 30000 ms, that is 30 seconds.
                    val builder = RestClient.createBuilder(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addWriteTimeout(30000L, TimeUnit.MILLISECONDS)
                        .addReadTimeout(30000L, TimeUnit.MILLISECONDS)
                        .addConnectTimeout(30000L, TimeUnit.MILLISECONDS)
                    // Localhost base URLs are built with the extra okhttp settings
                    if (baseUrl.contains("localhost")) BannerRightImageUtils.createService(
                        arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, PixHomeApi::class.java
                    ) else builder.create(PixHomeApi::class.java)
                }.let {
                    // Stored so that a later call with the store cleared reuses this API rather
                    // than rebuilding the client.
                    NetworkHolder.resolver = it
                    it
                }))
            .also { NetworkHolder.store = it }

        val metricsRepository = DaSessionRepository()
        val clipboardTracing = ClipboardTracing(dispatcherProvider = DefaultViewStateHolder())

        // modelClass is not consulted, so every request gets a PixHomeViewModel, and the unchecked
        // cast relies on the caller asking for that type.
        @Suppress("UNCHECKED_CAST")
        return PixHomeViewModel(repository, metricsRepository, clipboardTracing) as T
    }
}
