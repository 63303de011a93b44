/*
 * Sends one ErrorEffect carrying the view error model and the integration-flow flag on the view
 * model's effect channel; invoke may suspend until the channel accepts it.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.ErrorEffect
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal class ErrorPutTokenizeCardCoroutine(
    private val viewModel: IdentificationViewModel,
    private val viewErrorModel: ViewErrorModel,
    private val isIntegrationFlow: Boolean
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.send(
            ErrorEffect(
                viewErrorModel = viewErrorModel,
                isIntegrationFlow = isIntegrationFlow
            )
        )
    }
}
