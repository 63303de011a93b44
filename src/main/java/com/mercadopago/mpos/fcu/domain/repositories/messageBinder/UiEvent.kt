/*
 * Defines a closed set of UI events, an error dialog, a post-payment next step or a dismissal, so
 * a when can be exhaustive.
 */
package com.mercadopago.mpos.fcu.domain.repositories.messageBinder

import com.mercadopago.mpos.fcu.features.do_payment.dto.NextStepAfterPayment
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData

sealed class UiEvent {
    data class Error(val errorDialogData: ErrorDialogData) : UiEvent()
    data class NextStep(val nextStepAfterPayment: NextStepAfterPayment) : UiEvent()
    object Dismiss : UiEvent()
}
