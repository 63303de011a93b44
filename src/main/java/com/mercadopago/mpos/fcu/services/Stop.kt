/*
 * Stops posDevice if present; does nothing when there is no device.
 */
package com.mercadopago.mpos.fcu.services

internal suspend fun MposPOSConnectionServiceBinder.stop() {
    posDevice?.stop()
}
