/*
 * Records a view of the installments screen through the view model's analytics, setting the path
 * and data before trackView.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.state.CardTypeState
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentMethodRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

private suspend fun CardTypeViewModel.trackInstallmentsShown(currentState: CardTypeState) {
    val installmentPlan = currentState.plans.installmentPlan()
    // Without an installment plan, the plain amount is reported as the total.
    val total = installmentPlan?.total() ?: currentState.amount
    val installments = currentState.installments
    analytics.setPath("payment/installments")
    analytics.setEventData(
        EventData().apply {
            this.set("total_amount", total)
            // Only each installment's count is sent; for example, plans of 1, 3 and 6 become [1,
            // 3, 6].
            this.set("installments", installments.map { it.count() })
            // A missing payment method id is sent as "undefined".
            this.set(
                "payment_method",
                (analytics.paymentMethodRepository as PaymentMethodRepositoryImpl).paymentMethodId()
                    ?: "undefined"
            )
            this.set("is_ahora_12", false)
            this.set("sdk", "none")
        }
    )
    analytics.trackView()
}
