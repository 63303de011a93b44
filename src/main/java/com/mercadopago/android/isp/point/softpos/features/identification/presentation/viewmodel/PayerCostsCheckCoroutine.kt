/*
 * Goes back through the navigator when the selected payment method has at most one payer cost: one
 * cost or an empty list triggers onBack(false), while three costs, a null list or any other
 * selection type do nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

internal class PayerCostsCheckCoroutine(private val viewModel: IdentificationViewModel) {
    suspend operator fun invoke() {
        when (
            val paymentMethod = c5.d(viewModel.session, Fields.PAYMENT_METHOD_SELECTED)
        ) {
            is PaymentMethod -> {
                if (paymentMethod.payerCosts?.takeIf { it.size <= 1 } != null) {
                    viewModel.navigator.onBack(false)
                }
            }
            else -> { /* no-op */ }
        }
    }
}
