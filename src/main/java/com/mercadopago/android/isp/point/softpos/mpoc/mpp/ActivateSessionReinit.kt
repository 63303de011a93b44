/*
 * Suspends until the manager's reinitSdk finishes; it returns nothing.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class ActivateSessionReinit(private val manager: MppMpocManager) {
    suspend operator fun invoke() {
        manager.reinitSdk()
    }
}
