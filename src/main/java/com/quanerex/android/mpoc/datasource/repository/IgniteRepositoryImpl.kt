package com.quanerex.android.mpoc.datasource.repository

import com.quanerex.android.mpoc.datasource.service.remote.IgniteService
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

class IgniteRepositoryImpl(
    private val networkHelper: NetworkDataSource,
    private val igniteService: IgniteService,
) : MpocRepository {

    /**
     * The call goes through networkHelper, which turns the response into a NetworkModel.
     */
    override suspend fun getInitiative(initiativeId: String) = networkHelper.call {
        // Always passes "no-cache"; callers cannot choose this value.
        igniteService.igniteInitiatives(initiativeId, "no-cache")
    }
}
