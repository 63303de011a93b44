/*
 * Copies payment data supplied by an integrator into the flow state and advances to the next step.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.StepFlowView

open class IntegratorsOperationPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
) : ActionMvpPointPresenter<StepFlowView>(flowManager, flowStateRepository) {

    override fun attachView(view: StepFlowView) {
        super.attachView(view)
        // The view sets itself up as soon as it is attached, before any integrator data arrives.
        view.setupFlow()
    }

    /**
     * A null integratorData sets no fields but still advances the flow and finishes the step, so
     * later steps run without these fields set.
     */
    open fun setIntegratorData(integratorData: IntegratorData?) {
        integratorData?.let {
            setField(Fields.PAYMENT_DATA, it)
            setField(Fields.AMOUNT, it.amount)
            setField(Fields.DESCRIPTION, it.description)
        }

        next()
        view?.finishStep()
    }
}
