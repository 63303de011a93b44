/*
 * Sets the QR animation target to 1f when the button should show and 0f otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import androidx.compose.runtime.MutableFloatState

private suspend fun setQrAnimationTarget(
    shouldShowQrButton: Boolean,
    qrAnimationTarget: MutableFloatState
) {
    qrAnimationTarget.floatValue = if (shouldShowQrButton) 1f else 0f
}
