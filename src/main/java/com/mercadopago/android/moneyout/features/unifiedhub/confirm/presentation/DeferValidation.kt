package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.lifecycle.Lifecycle

/**
 * Runs [startValidation] only when the activity is at least started.
 */
suspend fun ReviewAndConfirmActivity.deferValidation(startValidation: () -> Unit) {
    // Below STARTED the call is dropped rather than queued, so nothing runs later.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        startValidation.invoke()
    }
}
