/*
 * Review state carrying a deeplink; ConfirmUseCases returns it when account validation yields
 * Right.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

internal data class RedirectState(val deeplink: String) : ReviewAndConfirmState {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
