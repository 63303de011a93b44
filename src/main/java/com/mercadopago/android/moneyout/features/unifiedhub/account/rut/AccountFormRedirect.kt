/*
 * Wraps a redirect outcome as a RutFormAction carrying the deeplink to open.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

internal data class AccountFormRedirect(val deeplink: String) : RutFormAction {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
