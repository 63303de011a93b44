/*
 * Requests lock information for the device. getLockInfo forwards the given LockBody to
 * LockDeviceService.getMposLock inside networkHelper.apiCall, on the injected dispatcher
 * (Dispatchers.IO by default).
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockBody
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LockInfoRepositoryImpl(
    private val lockService: LockDeviceService,
    private val networkHelper: NetworkHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LockInfoRepository {

    /**
     * The LockBody is not checked or changed here, so the service's handling of it decides the
     * result.
     */
    suspend fun getLockInfo(lockBody: LockBody) = networkHelper.apiCall(dispatcher) {
        lockService.getMposLock(lockBody)
    }

}
