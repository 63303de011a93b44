/*
 * Effect carrying a deeplink; it prints as Redirect(…), the same prefix as RedirectState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

data class RedirectResult(val deeplink: String): ConfirmEffect {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
