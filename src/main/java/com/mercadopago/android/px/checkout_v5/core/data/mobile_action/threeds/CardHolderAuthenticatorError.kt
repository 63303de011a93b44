/*
 * Exception raised when the card holder authentication step fails.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds

data class CardHolderAuthenticatorError(override val message: String): Exception()
