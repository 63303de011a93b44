package com.quanerex.android.navigation.manager.data.repository

import com.quanerex.android.navigation.manager.data.local.data.source.DestinationsFileDataSource
import com.quanerex.android.navigation.manager.data.local.model.toListDestinationActivityEntity
import com.quanerex.android.navigation_manager.core.domain.entity.HandledDestination

/**
 * The handled destinations read from an asset file, with their navigation flags resolved. A file
 * that can't be read or parsed throws its error, which the caller tracks.
 */
class DestinationsRepository internal constructor(
    private val dataSource: DestinationsFileDataSource
) {

    suspend fun getHandledDestinations(): List<HandledDestination> =
        toListDestinationActivityEntity(dataSource.getHandledDestinations().getOrThrow())
}
