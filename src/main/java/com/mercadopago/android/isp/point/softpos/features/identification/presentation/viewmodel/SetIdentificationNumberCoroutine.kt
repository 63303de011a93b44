/*
 * Sends IdentificationNumberSetEffect on the view model's effect channel; OnSubmitCoroutine
 * launches it after storing the document in the session.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.IdentificationNumberSetEffect

internal class SetIdentificationNumberCoroutine(
    private val viewModel: IdentificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.send(IdentificationNumberSetEffect)
    }
}
