/*
 * Exposes a suspend extension that sends a lock body to the lock device service and hands back the
 * unwrapped Retrofit response.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockBody
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceInfo
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceService
import retrofit2.Response

internal suspend fun LockDeviceService.fetchLockInfo(
    lockBody: LockBody,
): Response<LockDeviceInfo> {
    return lockDevice(lockBody)
}
