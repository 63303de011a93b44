/*
 * Shows ModuleInstallError through showDynamicModuleError on the receiving view; it has no other
 * effect.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.ModuleInstallError

val moduleInstallationVerifiedAction: PrePaymentView.() -> Unit = {
    this.showDynamicModuleError(ModuleInstallError)
}
