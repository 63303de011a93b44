/*
 * Fetches an initiative by id from IgniteService, passing the literal "no-cache" as the second
 * argument, with the call given as a lambda to k5.a along with the network data source.
 */
package com.quanerex.android.mpoc.datasource.repository

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.quanerex.android.mpoc.datasource.service.remote.IgniteService
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

class IgniteRepositoryImpl(
    private val networkHelper: NetworkDataSource,
    private val igniteService: IgniteService,
) : MpocRepository {

    override suspend fun getInitiative(initiativeId: String) = k5.a(networkHelper) {
        igniteService.igniteInitiatives(initiativeId, "no-cache")
    }
}
