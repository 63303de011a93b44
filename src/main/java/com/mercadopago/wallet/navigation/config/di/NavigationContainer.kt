/*
 * Assembles the routing configuration from the route lists in NavigationRoutes, the tab bar
 * elements and a list of handled destinations read from a JSON file. Construction starts a
 * coroutine on the IO dispatcher that fills a state flow with those destinations.
 * getRouterMapperConfiguration reads only the flow's current value, so a call made before that
 * load finishes, or after it fails, passes an empty list. Which file is read depends on
 * MigrationAssistantStateHolder.forced at the moment a repository is created.
 */
package com.mercadopago.wallet.navigation.config.di

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.navigation.manager.data.local.data.source.DestinationsFileDataSource
import com.quanerex.android.navigation.manager.data.repository.DestinationsRepository
import com.quanerex.android.navigation_manager.core.domain.entity.HandledDestination
import com.quanerex.android.navigation_manager.core.model.NavigableScreen
import com.quanerex.android.navigation_manager.core.model.RouterMapperConfiguration
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.navigation.NavigationRoutes
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NavigationContainer(val context: Context) {

    /**
     * Falls back to the given context when applicationContext is null, so the repositories still
     * receive a context.
     */
    val appContext: Context = context.applicationContext ?: context
    /**
     * Each container creates its own scope, and the background load in init runs in it.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    @Suppress("UNCHECKED_CAST")
    val primaryDestinations = NavigationRoutes.allowedRoutesLazy.value as List<String>
    @Suppress("UNCHECKED_CAST")
    val secondaryDestinations = NavigationRoutes.singleInstanceRoutesLazy.value as List<String>
    /**
     * The tab bar's elements, built from the tab bar configuration for this context on first read.
     */
    val handledDestinations by lazy { TabBarConfigurationProvider.getConfiguration(appContext).buildElements() }
    /**
     * Starts empty, and only a successful background load in init replaces it.
     */
    val handledDestinationsState = MutableStateFlow<List<HandledDestination>>(emptyList())
    val handledDestinationsFlow = handledDestinationsState.asStateFlow()
    /**
     * This lazy repository is separate from the one that init creates directly, so reading it
     * builds a second instance.
     */
    val handledDestinationsRepository by lazy { createDestinationsRepository() }

    init {
        // Loads the handled destinations in the background; a failure is either counted or logged
        // depending on a remote flag.
        scope.launch {
            try {
                // The repository is built inside the coroutine, so the forced flag is read on the
                // IO thread once construction has started.
                val repository = createDestinationsRepository()
                val handledDestinations = repository.getHandledDestinations()
                handledDestinationsState.value = handledDestinations
            } catch (e: Exception) {
                // The flag defaults to false, so unless remote configuration says otherwise the
                // failure goes to the error log.
                val isTrackErrorDisabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                    DISABLE_TRACK_ERROR_HANDLED_DESTINATIONS_FLAG,
                    DEFAULT_FLAG
                )
                if (isTrackErrorDisabled) {
                    AppMonitoring.metrics.recordCount(
                        ERROR_GET_HANDLED_DESTINATIONS_NAVIGATION_CONTAINER_METRIC,
                        1L,
                        mapOf("message" to (e.message ?: NO_MESSAGE))
                    )
                } else {
                    AppMonitoring.logs.e("error get HandledDestinations ${e.message}")
                }
            }
        }
    }

    fun createDestinationsRepository(): DestinationsRepository {
        // Reads the flag on every call, so repositories made at different times can point at
        // different files.
        val fileName = if (MigrationAssistantStateHolder.forced) {
            FILE_RESTYLED_NAME
        } else {
            FILE_NAME
        }
        return DestinationsRepository(
            DestinationsFileDataSource(WeakReference(appContext), fileName)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun getRouterMapperConfiguration(): RouterMapperConfiguration {
        // The first call here triggers the lazy tab bar build, and the last argument is a snapshot
        // that is not updated afterwards.
        return RouterMapperConfiguration(
            NavigationRoutes.buildRouteMap() as HashMap<String, NavigableScreen>,
            handledDestinations,
            secondaryDestinations,
            primaryDestinations,
            handledDestinationsFlow.value
        )
    }

    companion object {
        private const val DEFAULT_FLAG = false
        private const val DISABLE_TRACK_ERROR_HANDLED_DESTINATIONS_FLAG = "disable_track_error_handled_destinations"
        private const val ERROR_GET_HANDLED_DESTINATIONS_NAVIGATION_CONTAINER_METRIC =
            "error_get_handled_destinations_navigation_container"
        private const val NO_MESSAGE = "no_message"
        private const val FILE_RESTYLED_NAME = "tabbar_deeplink_destination_restyled.json"
        private const val FILE_NAME = "tabbar_deeplink_destination.json"
    }
}
