/*
 * Declares the one-shot events the refund calculator view model emits; ShowCongrats carries the
 * created refund response.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.viewModel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse

sealed class RefundsCalculatorAction {
    data class ShowCongrats(val congrats: RequestResponse): RefundsCalculatorAction()
}
