/*
 * Sends the device location to the server. It waits a bounded time for GoogleLocationProvider,
 * copies the coordinates into a MetadataRequestBody and posts it through MetadataApi. Each failure
 * reaches the caller of report: denied permission or a null location raises an Exception, running
 * out of time raises the timeout exception, and a failed request raises its own error.
 */
package com.quanerex.android.mp.network.data.metadata.repository

import com.quanerex.android.mp.network.data.metadata.remote.model.LocationRequest
import com.quanerex.android.mp.network.data.metadata.remote.model.MetadataRequestBody
import com.quanerex.android.mp.network.data.metadata.remote.provider.GoogleLocationProvider
import com.quanerex.android.mp.network.data.metadata.remote.service.MetadataApi
import com.quanerex.android.mp.network.domain.metadata.repository.MetadataRepository
import kotlinx.coroutines.withTimeout

class MetadataRepositoryImpl(
    private val metadataApi: MetadataApi,
    private val googleLocationProvider: GoogleLocationProvider
) : MetadataRepository {

    override suspend fun report() {
        // The timeout covers both the permission request and the location lookup, because both run
        // inside getLocation.
        val location = withTimeout(TIMEOUT) {
            googleLocationProvider.getLocation() ?: throw Exception("No location obtained")
        }

        // Here location cannot be null, since the null case threw above; its coordinates are
        // copied field by field into the request model.
        val body = MetadataRequestBody().apply {
            setLocation(LocationRequest().apply {
                latitude = location.latitude
                longitude = location.longitude
            })
        }

        metadataApi.postMetadata(body)
    }

    companion object {
        /**
         * Given in milliseconds, as withTimeout expects, so 5000L allows five seconds.
         */
        private const val TIMEOUT = 5000L
    }
}
