/*
 * Implements MeliplacesDataSource by passing each call straight to MeliplacesService, with no
 * caching, mapping or error handling of its own.
 */
package com.quanerex.android.meliplaces_ui.data.datasource

import com.quanerex.android.meliplaces_ui.data.service.MeliplacesService

class RemoteDataSource(private val service: MeliplacesService) : MeliplacesDataSource {
    override suspend fun fetchPlaces(test: String?, flowId: String?, token: String? ): State {
        return service.startFlow(test, flowId, token)
    }

    override suspend fun fetchPlaceById(token: String?): List<LoyaltyPresenceResultUI> {
        return service.getResults(token)
    }
}
