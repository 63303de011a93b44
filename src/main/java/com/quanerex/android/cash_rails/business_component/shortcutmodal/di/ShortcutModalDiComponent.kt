/*
 * Wires the shortcut modal by hand. One track mapper feeds both the shortcut data source and the
 * polling data mapper. Each service-backed lazy builds its API interface through createApi, and
 * the factory hands these pieces to a new view model. The lazies belong to this component
 * instance, so every view model made by one factory shares the use case, the reveal controller and
 * the polling repository.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealController
import com.quanerex.android.cash_rails.business_component.panreveal.data.remote.api.RevealApi
import com.quanerex.android.cash_rails.business_component.polling.data.PollingRepositoryImpl
import com.quanerex.android.cash_rails.business_component.polling.data.mapper.PollingDataMapper
import com.quanerex.android.cash_rails.business_component.polling.data.remote.PollingRemoteDataSourceImpl
import com.quanerex.android.cash_rails.business_component.polling.data.remote.api.PollingApi
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.ShortcutRepositoryImpl
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.ShortcutRemoteDataSource
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.api.ShortcutApi
import com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.LoadShortcutUseCase
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel.ShortcutModalViewModel
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.restclient.RestClient
import java.util.Locale

/**
 * Builds the shortcut modal's view model and everything it depends on, once per component.
 */
class ShortcutModalDiComponent {

    /**
     * The same instance goes to the shortcut data source and to the polling data mapper, so both
     * map tracks alike.
     */
    private val trackMapper by lazy { TrackMapper() }
    private val trackAttrsMapper by lazy { TrackAttrsMapper() }

    /**
     * Like the reveal and polling lazies, this calls createApi only on its first read. The site id
     * it uses is the one AuthenticationFacade gives at that moment, and a later site change does
     * not rebuild it.
     */
    private val loadShortcutUseCase by lazy {
        LoadShortcutUseCase(
            ShortcutRepositoryImpl(
                ShortcutRemoteDataSource(createApi(ShortcutApi::class.java), trackMapper)
            )
        )
    }

    private val panRevealController by lazy { PanRevealController(createApi(RevealApi::class.java)) }

    private val pollingRepository by lazy {
        PollingRepositoryImpl(
            PollingRemoteDataSourceImpl(createApi(PollingApi::class.java)),
            PollingDataMapper(trackMapper)
        )
    }

    fun provideViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only an exact class match passes, which keeps the unchecked cast valid.
            if (modelClass != ShortcutModalViewModel::class.java) {
                throw ClassNotFoundException("ShortcutModalDiComponent: You should register your ViewModel")
            }
            // Each call builds a new view model and a new PollingResponseMapper but reuses the
            // lazies above, so they are created during the first create call.
            return ShortcutModalViewModel(
                loadShortcutUseCase = loadShortcutUseCase,
                panRevealController = panRevealController,
                pollingRepository = pollingRepository,
                pollingAttrsMapper = PollingResponseMapper(trackAttrsMapper),
                trackAttrsMapper = trackAttrsMapper,
            ) as T
        }
    }

    /**
     * Release builds drop the "beta/" segment; the "[site_id]" placeholder takes the lowercase
     * site id.
     */
    private fun <T : Any> createApi(service: Class<T>): T {
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
        val buildType = "release"
        val url = if (buildType != "release") {
            BASE_URL.replace("[site_id]", siteId)
        } else {
            // With site id ABC, the path becomes cash-maps-wrapper/abc/detail/, keeping its
            // trailing slash.
            BASE_URL.replace("beta/", "").replace("[site_id]", siteId)
        }
        return RestClient.createBuilder(url).createService(service)
    }

    private companion object {
        /**
         * The bracketed placeholder and the beta/ segment are the two parts that createApi
         * rewrites, so changing either here needs the matching replace there.
         */
        const val BASE_URL = "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/"
    }
}
