/*
 * Clears the signature by emptying the strokes, resetting hasSignature and raising clearCount by
 * one (for example 2 becomes 3), while every other field stays as it was.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureState

internal object SignatureClearLambda : (SignatureState) -> SignatureState {
    override fun invoke(updateIfIsReady: SignatureState): SignatureState =
        updateIfIsReady.copy(
            signatureData = emptyList(),
            hasSignature = false,
            clearCount = updateIfIsReady.clearCount + 1
        )
}
