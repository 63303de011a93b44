/*
 * Handles going back: the payer-cost check runs on Dispatchers.Default and finishes first, and
 * only then is CloseEffect sent, whatever the check decided.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.CloseEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OnGoBackCoroutine(private val viewModel: IdentificationViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            PayerCostsCheckCoroutine(viewModel).invoke()
        }
        viewModel.effectChannel.send(CloseEffect)
    }
}
