/*
 * Wraps an InstallmentsComposeDelegate as a one-argument callback that forwards the chosen
 * InstallmentCost to the delegate's presenter through onInstallmentSelected.
 */
package com.mercadopago.mpos.fcu.features.installments.restyle

import com.mercadopago.mpos.fcu.features.installments.compose.delegate.InstallmentsComposeDelegate
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectInstallmentReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, InstallmentsComposeDelegate::class.java, "selectInstallment", "selectInstallment(Lcom/mercadopago/payment/flow/fcu/engine/flowEngine/flowState/InstallmentCost;)V", 0),
    Function1<InstallmentCost, Unit> {
    override fun invoke(cost: InstallmentCost) {
        val delegate = receiver as InstallmentsComposeDelegate
        // No selection state is kept here; each call goes straight to the presenter, so repeated
        // taps forward repeated selections.
        delegate.presenter.onInstallmentSelected(cost)
    }
}
