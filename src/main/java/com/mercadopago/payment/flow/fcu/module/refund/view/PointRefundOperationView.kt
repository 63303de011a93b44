/*
 * Declares what a refund operation screen must provide. It takes the name, step, finish, dialog
 * and custom-error members from ActionMvpPointView and adds hooks for an insufficient-balance
 * message, a network-error refresh layout and moving to the next step.
 */
package com.mercadopago.payment.flow.fcu.module.refund.view

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment

/**
 * Marked internal, so only code in the same Kotlin module can implement or call this view.
 */
internal interface PointRefundOperationView : ActionMvpPointView {
    override fun getName(): ActionId
    override fun getStep(): Step
    override fun finishView()
    fun showInsufficientBalance()
    fun showNetworkErrorRefreshLayout()
    fun nextStep()
    override fun showDialog(dialog: ErrorDialogFragment, tag: String)
    /**
     * integratorData is nullable, so implementations must handle errors that carry no integrator
     * data.
     */
    override fun onCustomError(params: Map<String, Any>, integratorData: IntegratorData?)
}
