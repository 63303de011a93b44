/*
 * Resets the first-stroke flag so the next stroke fires onFirstStroke again.
 */
package com.mercadopago.mpos.fcu.features.signature.compose

import androidx.compose.runtime.MutableState

internal suspend fun resetFirstMove(firstMoveFired: MutableState<Boolean>) {
    firstMoveFired.value = false
}
