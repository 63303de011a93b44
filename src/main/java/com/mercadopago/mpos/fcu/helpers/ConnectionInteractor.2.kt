/*
 * Exposes the POS device behind an optional bound service: card insertion is read from it, and a
 * tables update either runs on the device or is stored as onBoundAction before binding, so it can
 * run again once the service is bound.
 */
package com.mercadopago.mpos.fcu.helpers

import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.point.TablesChecker

class ConnectionInteractor {
    var connectionService: POSConnectionBinder? = null
    var onBoundAction: ViewActionRunnable? = null

    suspend fun isCardInserted(): Boolean {
        // Reports true when the service or its device is null, so an unbound state reads as a card
        // being accepted.
        val isCardInserted = connectionService?.getPosDevice()?.isAcceptingCard ?: true
        return isCardInserted
    }

    suspend fun updateTables() {
        connectionService?.let {
            // Only devices that implement TablesChecker get onConnected; any other device makes
            // this a no-op.
            if (it.getPosDevice() is TablesChecker) {
                (it.getPosDevice() as TablesChecker).onConnected()
            }
        } ?: run {
            // Not bound yet: retry once the service is bound
            onBoundAction = ViewActionRunnable(this::updateTables)
            bindService()
        }
    }
}
