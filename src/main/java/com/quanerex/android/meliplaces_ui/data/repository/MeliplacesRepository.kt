/*
 * Implements MeliplacesRepositoryContract by forwarding each call to MeliplacesDataSource and
 * handing the data source's result to v5.c, whose return value becomes each method's inferred
 * result.
 */
package com.quanerex.android.meliplaces_ui.data.repository

import com.google.android.gms.internal.mlkit_vision_common.v5
import com.quanerex.android.meliplaces_ui.data.datasource.MeliplacesDataSource

class MeliplacesRepository(
    private val dataSource: MeliplacesDataSource
) : MeliplacesRepositoryContract {

    /**
     * Arguments pass through unchanged, nulls included, to fetchPlaces.
     */
    override suspend fun postStartFlow(
        serviceId: String?,
        placeId: String?,
        forwardedParams: String?
    ) = v5.c(
        dataSource.fetchPlaces(serviceId, placeId, forwardedParams)
    )

    override suspend fun getTransactionResult(
        transactionId: String?
    ) = v5.c(
        dataSource.fetchPlaceById(transactionId)
    )
}
