/*
 * Runs after a retried install still finds the module missing, and shows ModuleInstallError on the
 * view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.ModuleInstallError

val moduleNotInstalledAction: PrePaymentView.() -> Unit = {
    this.showDynamicModuleError(ModuleInstallError)
}
