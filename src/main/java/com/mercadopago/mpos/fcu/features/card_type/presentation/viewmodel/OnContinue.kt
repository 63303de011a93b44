/*
 * Handles confirming a payment option: it sends an OptionSelected event, may track the installment
 * choice, and then emits ContinueEffect. The event goes out before the effect, so anything reading
 * events sees the selection before navigation starts.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.mpos.fcu.features.card_type.domain.model.CardTypeEvent
import com.mercadopago.mpos.fcu.features.card_type.domain.model.PaymentOption
import com.mercadopago.mpos.fcu.features.card_type.domain.model.PaymentType
import com.mercadopago.mpos.fcu.features.card_type.domain.usecase.SelectionResult
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.effect.CardTypeEffect
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.state.CardTypeState
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentMethodRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

private suspend fun CardTypeViewModel.onContinue(
    selectedOption: PaymentOption,
    selectionResult: SelectionResult,
    currentState: CardTypeState
) {
    events.send(
        CardTypeEvent.OptionSelected(
            selectedOption = selectedOption,
            installmentSelected = selectionResult.installment,
            installments = if (currentState.siteId == SiteId.MLB) {
                currentState.installments
            } else {
                emptyList()
            }
        )
    )
    // Installment tracking runs only for MLB credit options that have a chosen installment;
    // otherwise only the event and the effect happen.
    if (currentState.siteId == SiteId.MLB && selectedOption.paymentType() == PaymentType.CREDIT) {
        selectionResult.installment?.let { installment ->
            val installmentSelected = installment.count()
            val installmentTotal = installment.total()
            // The path and event data are set ahead of the trackEvent call below.
            analytics.setPath("payment/installments/select")
            analytics.setEventData(
                EventData().apply {
                    this.set("installment_selected", installmentSelected)
                    this.set("installment_total", installmentTotal)
                    // Falls back to "undefined" when the repository returns no payment method id.
                    this.set(
                        "payment_method",
                        (analytics.paymentMethodRepository as PaymentMethodRepositoryImpl).paymentMethodId()
                            ?: "undefined"
                    )
                }
            )
            analytics.trackEvent()
        }
    }
    emitEffect(CardTypeEffect.ContinueEffect)
}
