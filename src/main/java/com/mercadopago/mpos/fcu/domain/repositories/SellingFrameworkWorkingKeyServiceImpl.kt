/*
 * Fetches a working key for the currently selected reader inside NetworkHelper.apiCall on the
 * injected dispatcher. It combines the selected reader's integration id with a POI id stored in
 * preferences under "poi_id", and passes both to WorkingKeyService.fetchWorkingKey.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.remote.services.WorkingKeyService
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class SellingFrameworkWorkingKeyServiceImpl(
    private val networkHelper: NetworkHelper,
    private val workingKeyService: WorkingKeyService,
    private val mapper: Any,
    private val deviceRepository: DeviceRepositoryImpl,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getWorkingKey() = networkHelper.apiCall(dispatcher) {
        // Read inside the apiCall block, so the id is the reader selected when the request runs,
        // not when the method was called.
        val deviceIntegrationId = deviceRepository.getReaderSelected().value

        // deviceRepository.dataSource must be a PreferencesDataSourceImpl, or this cast throws
        // ClassCastException inside the apiCall block.
        val generatedPoiId: String? = (deviceRepository.dataSource as PreferencesDataSourceImpl).run {
            // With defVal null, a missing "poi_id" entry yields null instead of a default id.
            getString(
                key = "poi_id",
                defVal = null
            )
        }

        // generatedPoiId may be null here, and it is passed to the service as is.
        workingKeyService.fetchWorkingKey(deviceIntegrationId, generatedPoiId)
    }
}
