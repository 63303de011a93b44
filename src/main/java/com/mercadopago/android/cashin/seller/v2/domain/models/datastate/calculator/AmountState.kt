package com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator

/**
 * Results of validating the amount typed in the calculator, sent through the view model's event
 * channel.
 */

/** The amount is allowed, with a note to show under the field ([message]). */
data class AmountDisclaimerState(val message: String)

/** The amount is not allowed; [message] says why. */
data class AmountErrorState(val message: String)

/** The amount is valid: the screen goes on to review and confirm. */
object AmountValidState
