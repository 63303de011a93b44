/*
 * Works like ActivateSessionEmv but passes true to getEmvTables, still on the MppConfigProvider's
 * dispatcher, and returns the bytes.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import kotlinx.coroutines.withContext

class ActivateSessionFreshEmv(private val manager: MppMpocManager) {
    suspend operator fun invoke(): ByteArray = with(manager.configProvider as MppConfigProvider) {
        withContext(dispatcher) { getEmvTables(true) }
    }
}
