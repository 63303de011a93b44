/*
 * Reports a failed module install by showing ModuleInstallError through the view's dynamic-module
 * error display.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.ModuleInstallError

val installModulesSuccessErrorAction: PrePaymentView.() -> Unit = {
    this.showDynamicModuleError(ModuleInstallError)
}
