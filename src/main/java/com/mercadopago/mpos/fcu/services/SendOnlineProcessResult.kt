/*
 * Forwards tag8A and the ICC data to posDevice's onMessage; does nothing without a device.
 */
package com.mercadopago.mpos.fcu.services

internal suspend fun MposPOSConnectionServiceBinder.sendOnlineProcessResult(tag8A: String, iccRelatedData: String) {
    posDevice?.onMessage(tag8A, iccRelatedData)
}
