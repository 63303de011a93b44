/*
 * Wires the stories feature's dependencies. A REST service for the stories endpoint is built with
 * short timeouts. Three device facts are read from the application context: whether the companion
 * package is installed and enabled, a device identifier, and whether fine location is granted. The
 * repository combines the service with these facts, and the stories use case pairs that repository
 * with a storage running on the IO dispatcher.
 */
package com.quanerex.android.mp_home.home.stories.di

import android.content.pm.PackageManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mp_home.home.data.remote.provider.CompanionAppProvider
import com.quanerex.android.mp_home.home.data.remote.provider.PermissionContextProvider
import com.quanerex.android.mp_home.home.stories.data.remote.service.InstantActionService
import com.quanerex.android.mp_home.home.stories.data.remote.service.InstantActionServiceHolder
import com.quanerex.android.mp_home.home.stories.data.repository.StoriesRepositoryImpl
import com.quanerex.android.mp_home.home.stories.data.storage.StoriesStorage
import com.quanerex.android.mp_home.home.stories.domain.repository.StoriesRepository
import com.quanerex.android.mp_home.home.stories.domain.usecase.GetStoriesUseCase
import com.quanerex.android.mp_home.home.stories.domain.usecase.LaunchStartupCallbackUseCase
import com.quanerex.android.mp_home.home.stories.domain.usecase.PrefetchStoriesUrl
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

object StoriesModule : DependencyModule() {

    private const val STORIES_BASE_URL = "https://api.wallet.example/"

    val prefetchStoriesUrl = factory { PrefetchStoriesUrl() }

    private val storiesApi = factory<InstantActionService> {
        InstantActionServiceHolder()

        // Every call this service makes goes to the fixed base URL; the connect and call limits
        // are set to 2000 ms each.
        val builder = RestClient.createBuilder(STORIES_BASE_URL)
        builder.setConnectTimeout(2000L, TimeUnit.MILLISECONDS)
        builder.setCallTimeout(2000L, TimeUnit.MILLISECONDS)
        builder.createService(InstantActionService::class.java)
    }

    // Whether the companion app is installed and enabled on the device.
    private val companionProvider = single<Boolean> {
        // requireNotNull throws IllegalArgumentException if no application context can be
        // resolved, so this provider fails rather than building anything.
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        val provider = CompanionAppProvider(context)
        try {
            // Either outcome is a Boolean: true only if the package exists and is enabled. It is
            // false if the package exists but is disabled.
            provider.context.packageManager
                .getApplicationInfo("com.quanerex", PackageManager.GET_ACTIVITIES).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which is mapped to false.
            false
        }
    }

    private val fsuUIDProvider = single<String> {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        MobileDeviceProfileSession.getFSUUID(context)
    }

    private val permissionLocationProvider = single<Boolean> {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        val permissionContext = PermissionContextProvider(context).context
        // Yields true only when fine location permission is currently granted.
        PermissionManager(permissionContext).hasPermission(Permission.AccessFineLocation)
    }

    private val storiesRepository = factory<StoriesRepository> {
        // The repository gets plain values, not providers, so each value is fixed at the moment
        // get() is called.
        StoriesRepositoryImpl(
            api = storiesApi.get(),
            hasCompanion = companionProvider.get(),
            deviceFsid = fsuUIDProvider.get(),
            locationEnabled = permissionLocationProvider.get()
        )
    }

    val getStoriesUseCase = factory {
        GetStoriesUseCase(
            repository = storiesRepository.get(),
            cacheStorage = storiesStorage.get()
        )
    }

    val launchStartupCallback = factory { LaunchStartupCallbackUseCase() }

    /**
     * The storage is handed Dispatchers.IO to run its work on.
     */
    private val storiesStorage = factory { StoriesStorage(Dispatchers.IO) }
}
