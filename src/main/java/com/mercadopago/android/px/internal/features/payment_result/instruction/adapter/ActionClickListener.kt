/*
 * Forwards a click on an instruction action to the payment result presenter as an
 * InstructionAction that carries the model's value.
 */
package com.mercadopago.android.px.internal.features.payment_result.instruction.adapter

import android.view.View
import com.mercadopago.android.px.internal.actions.InstructionAction
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultPresenter
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.ActionInstructionModel
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.InstructionModel

internal class ActionClickListener(
    private val adapter: InstructionActionAdapter,
    private val model: InstructionModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The model must be an ActionInstructionModel and the adapter's actionListener a
        // PaymentResultPresenter, or these casts throw ClassCastException. The clicked view itself
        // is not used.
        val action = InstructionAction((model as ActionInstructionModel).value)
        (adapter.actionListener as PaymentResultPresenter).onAction(action)
    }
}
