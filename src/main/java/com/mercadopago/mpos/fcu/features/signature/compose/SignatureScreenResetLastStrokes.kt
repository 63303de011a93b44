/*
 * Clears the kept strokes only when the state is ready and holds no signature. Any other state
 * leaves them unchanged.
 */
package com.mercadopago.mpos.fcu.features.signature.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.mpos.fcu.features.signature.state.SignatureState

internal suspend fun resetLastStrokesWhenNotSigned(
    state: SignatureState,
    lastStrokes: MutableState<List<Any>>
) {
    if (state is SignatureState.ReadySignatureState && !state.hasSignature) {
        lastStrokes.value = emptyList()
    }
}
