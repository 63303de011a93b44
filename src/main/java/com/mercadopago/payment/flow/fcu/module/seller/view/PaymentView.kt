/*
 * Declares what a seller payment screen must provide: a setAmount hook, plus the name, step,
 * finish, dialog and custom-error members taken from ActionMvpPointView.
 */
package com.mercadopago.payment.flow.fcu.module.seller.view

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment

/**
 * Public, unlike the internal refund view, so code outside this module can implement it.
 */
interface PaymentView : ActionMvpPointView {
    override fun getName(): ActionId
    override fun getStep(): Step
    /**
     * Takes no argument, so the implementation supplies the amount from its own state.
     */
    fun setAmount()
    override fun finishView()
    override fun showDialog(dialog: ErrorDialogFragment, tag: String)
    override fun onCustomError(params: Map<String, Any>, integratorData: IntegratorData?)
}
