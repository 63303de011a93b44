/*
 * Delegates to the manager's reinitSdk and suspends until it completes.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class CreateTerminalReinit(private val manager: MppMpocManager) {
    suspend operator fun invoke() {
        manager.reinitSdk()
    }
}
