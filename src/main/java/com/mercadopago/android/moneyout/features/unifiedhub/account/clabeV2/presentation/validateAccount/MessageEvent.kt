/*
 * Action wrapping a single deeplink string; toString prints it as HandleDeeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class MessageEvent(
    val deeplink: String,
) : ValidateAccountAction {
    override fun toString(): String =
        "HandleDeeplink(deeplink=$deeplink)"
}
