/*
 * Runs startValidation only when the activity is at least STARTED; otherwise nothing runs and
 * nothing is queued.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import androidx.lifecycle.Lifecycle

fun deferValidation(activity: TransferAmountActivity, startValidation: () -> Unit) {
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        startValidation()
    }
}
