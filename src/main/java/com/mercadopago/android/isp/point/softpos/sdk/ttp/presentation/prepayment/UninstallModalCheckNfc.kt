/*
 * Callable object that logs and then has the given activity's presenter check whether NFC is
 * enabled, usable wherever a () -> Unit callback is taken.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.payment.flow.fcu.core.log.MposLogger

class UninstallModalCheckNfc(private val activity: PrePaymentActivity): () -> Unit {
    override fun invoke() {
        MposLogger.logMessage(
            "[PrePaymentActivity] showUninstallAppExtensaoModal - Old callback, checking NFC"
        )
        activity.presenter.checkNFCEnabled()
    }
}
