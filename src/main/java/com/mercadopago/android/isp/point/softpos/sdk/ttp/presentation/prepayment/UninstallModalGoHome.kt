/*
 * Callable object that logs and sends the given activity home through goToHome, usable wherever a
 * () -> Unit is expected.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.payment.flow.fcu.core.log.MposLogger

class UninstallModalGoHome(private val activity: PrePaymentActivity): () -> Unit {
    override fun invoke() {
        MposLogger.logMessage("[PrePaymentActivity] showUninstallAppExtensaoModal - Going to home")
        activity.goToHome()
    }
}
