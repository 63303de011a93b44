package com.quanerex.android.wallet.home.metadata

import com.quanerex.android.wallet.home.metadata.location.GeoLocation

/**
 * Sends the home metadata (the user's location) to the server. RestMetadataRepository implements
 * it. (Written for the callers: the first commit holds only an empty Java shell of this
 * interface.)
 */
interface HomeMetadata {
    suspend fun report(location: GeoLocation)
}
