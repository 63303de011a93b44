/*
 * Two-value outcome of a confirmation step: cancelled or confirmed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm

sealed class ConfirmOutcome {
    object Cancelled : ConfirmOutcome()
    object Confirmed : ConfirmOutcome()
}
