/*
 * Asks the receiving view to install the mpoc module again.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

val moduleNotInstalledRetryAction: PrePaymentView.() -> Unit = {
    this.installModules(listOf("mpoc"))
}
