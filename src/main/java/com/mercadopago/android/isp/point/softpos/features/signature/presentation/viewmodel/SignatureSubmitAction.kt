/*
 * Asks the screen to submit by sending the single submit effect through the view model's effect
 * channel, and the send may suspend until the channel accepts it.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.effect.SubmitSignatureEffect

internal class SignatureSubmitAction(private val viewModel: SignatureViewModel) {

    suspend fun submit() {
        viewModel.signatureEffects.send(SubmitSignatureEffect)
    }
}
