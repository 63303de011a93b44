/*
 * Fetches the readers' site configuration by running a
 * ReadersConfigurationRepositoryImplGetSiteConfiguration call inside NetworkHelper.apiCall.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.KeeperConfigurationService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReadersConfigurationRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val readersConfigurationService: KeeperConfigurationService
) : JobRepository {

    /**
     * The dispatcher is a per-call argument defaulting to Dispatchers.IO, so a caller such as a
     * test can swap it without building a new repository.
     */
    suspend fun getSiteConfiguration(dispatcher: CoroutineDispatcher = Dispatchers.IO) =
        networkHelper.apiCall(dispatcher) {
            ReadersConfigurationRepositoryImplGetSiteConfiguration(this).invoke()
        }
}
