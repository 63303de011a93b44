/*
 * Fetches EMV table bytes with getEmvTables(false), switching to the MppConfigProvider's
 * dispatcher for the call.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import kotlinx.coroutines.withContext

class EmvTablesLambda(private val manager: MppMpocManager) {
    suspend operator fun invoke(): ByteArray = with(manager.configProvider as MppConfigProvider) {
        withContext(dispatcher) {
            getEmvTables(false)
        }
    }
}
