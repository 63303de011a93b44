/*
 * Reports a GeoLocation to the server. It copies the coordinates into a MetadataRequest and posts
 * that through MetadataApi. Any exception is passed through ErrorUtils before being rethrown.
 */
package com.quanerex.android.wallet.home.metadata.rest

import com.quanerex.android.wallet.home.metadata.HomeMetadata
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import com.quanerex.android.wallet.home.utils.ErrorUtils

internal class RestMetadataRepository(private val metadataApi: MetadataApi) : HomeMetadata {

    override suspend fun report(location: GeoLocation) {
        try {
            // The request is built inside the try, so failures while building it are converted as
            // well.
            val request = MetadataRequest(
                location = LocationRequest().apply {
                    latitude = location.latitude
                    longitude = location.longitude
                }
            )

            metadataApi.postMetadata(request)
        } catch (e: Exception) {
            throw ErrorUtils.convertException(e)
        }
    }
}
