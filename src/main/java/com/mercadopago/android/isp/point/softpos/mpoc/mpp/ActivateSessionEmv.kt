/*
 * Returns EMV table bytes from the manager's MppConfigProvider by calling getEmvTables(false) on
 * that provider's own dispatcher.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import kotlinx.coroutines.withContext

class ActivateSessionEmv(private val manager: MppMpocManager) {
    suspend operator fun invoke(): ByteArray = with(manager.configProvider as MppConfigProvider) {
        withContext(dispatcher) { getEmvTables(false) }
    }
}
