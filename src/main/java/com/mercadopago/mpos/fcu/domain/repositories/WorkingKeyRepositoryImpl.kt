/*
 * Fetches an encryption working key: device and user ids from LocalRepository go to
 * WorkingKeyService through NetworkHelper.apiCall on the injected dispatcher, and the response's
 * data key becomes an EncryptionKey.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.entities_fcu.data.EncryptionKey
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.WorkingKeyService
import com.mercadopago.mpos.fcu.features.cardreader.mapper.CardReaderMapper
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class WorkingKeyRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val workingKeyService: WorkingKeyService,
    private val mapper: CardReaderMapper,
    private val deviceRepository: LocalRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PaymentRepository {

    /**
     * An error is rebuilt as a new ApiResult.Error with the same error because the success type
     * changes from the service response to EncryptionKey.
     */
    override suspend fun getWorkingKey(): ApiResult<EncryptionKey?> =
        when (val response = networkHelper.apiCall(dispatcher) {
            // Both ids are read inside the apiCall block, so they are fetched again on each
            // getWorkingKey call.
            workingKeyService.workingKeyDataRequest(
                deviceId = deviceRepository.getDeviceId(),
                userId = deviceRepository.getUserId()
            )
        }) {
            is ApiResult.Error -> ApiResult.Error(response.error)
            is ApiResult.Success -> {
                // Only key, kcv and validThru are taken from the data key, passed in that order.
                val dto = response.data
                // A missing response or data key yields a successful result without a key
                ApiResult.Success(dto?.dataKey?.let { EncryptionKey(it.key, it.kcv, it.validThru) })
            }
        }
}
