package com.quanerex.android.wallet.home.metadata.di

import com.quanerex.android.wallet.home.core.di.HomeContainer
import com.quanerex.android.wallet.home.metadata.ReportMetadataUseCase
import com.quanerex.android.wallet.home.permissions.PermissionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Container for all metadata related dependencies in production.
 */
class ProductionMetadataContainer(protected val homeContainer: HomeContainer) {
    /**
     * Reuses the container's PermissionProvider, or creates one and stores it back on the
     * container for later readers.
     */
    private val locationModule = LocationModule(homeContainer, homeContainer.permissionConfig ?: PermissionProvider(homeContainer.baseContainer.applicationContext).also { homeContainer.permissionConfig = it })
    private val metadataModule = MetadataModule()
    val reportMetadata by lazy {
        ReportMetadataUseCase(currentLocationService, metadataRepository)
    }
    /**
     * Starts building the provider as soon as this container is constructed.
     */
    private val locationProviderDeferred = CoroutineScope(Dispatchers.IO).async {
        locationModule.provideLocationProvider(homeContainer.baseContainer.applicationContext)
    }
    private val metadataApi by lazy { metadataModule.provideMetadataApi() }

    // Waits for the provider that is being built in the background.
    private val locationProvider by lazy {
        // The first read blocks its thread until the background build finishes; reading
        // reportMetadata triggers it through currentLocationService.
        runBlocking { locationProviderDeferred.await() }
    }
    private val currentLocationService by lazy {
        metadataModule.provideCurrentLocationService(locationProvider)
    }
    private val metadataRepository by lazy {
        metadataModule.provideMetadataRepository(metadataApi)
    }
}
