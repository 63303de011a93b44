package com.quanerex.android.wallet.home.metadata.di

import com.quanerex.android.wallet.home.metadata.ReportMetadataUseCase
import com.quanerex.android.wallet.home.metadata.location.CurrentLocationService
import com.quanerex.android.wallet.home.metadata.rest.MetadataApi
import com.quanerex.android.wallet.home.metadata.rest.RestMetadataRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Lazy initializer for the dependencies held by [ProductionMetadataContainer].
 *
 * @property container Container whose dependencies are used to build the requested one
 * @property index Selects which dependency is created
 */
class MetadataServiceFactory(
    val container: ProductionMetadataContainer,
    val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Index 0 blocks the calling thread until the provider is built. Indexes 1 to 3 build the
        // use case, the service and the API, and any other index builds the repository.
        return when(index) {
            0 -> runBlocking(EmptyCoroutineContext) { container.createLocationProvider() }
            1 -> ReportMetadataUseCase(container.currentLocationService, container.metadataRepository)
            2 -> CurrentLocationService(container.locationProvider, container.locationModule.dispatcher)
            3 -> com.quanerex.android.restclient.b.a("https://api.wallet.example/mobile/")
                .m(MetadataApi::class.java) as MetadataApi
            else -> RestMetadataRepository(container.metadataApi)
        }
    }
}
