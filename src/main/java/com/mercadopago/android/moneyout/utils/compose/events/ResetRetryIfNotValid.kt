/*
 * Calls onRetryReset whenever r0.c returns false for the given dashboard state, and does nothing
 * otherwise.
 */
package com.mercadopago.android.moneyout.utils.compose.events

import com.google.android.gms.internal.mlkit_vision_face.r0
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState

suspend fun resetRetryIfNotValid(state: DashboardState, onRetryReset: () -> Unit) {
    if (!r0.c(state)) {
       onRetryReset()
    }
}
