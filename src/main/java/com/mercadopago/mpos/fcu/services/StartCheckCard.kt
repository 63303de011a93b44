/*
 * Passes allowSwipeForChip and data to posDevice's onResult; does nothing without a device.
 */
package com.mercadopago.mpos.fcu.services

internal suspend fun MposPOSConnectionServiceBinder.startCheckCard(data: Map<*, *>, allowSwipeForChip: Boolean?) {
    posDevice?.onResult(allowSwipeForChip, data)
}
