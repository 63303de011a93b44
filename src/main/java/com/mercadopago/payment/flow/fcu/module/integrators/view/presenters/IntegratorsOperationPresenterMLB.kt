/*
 * Variant of the integrator step that also stores the card type in the flow state.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData

class IntegratorsOperationPresenterMLB(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
) : IntegratorsOperationPresenter(flowManager, flowStateRepository) {

    override fun setIntegratorData(integratorData: IntegratorData?) {
        integratorData?.let {
            setField(Fields.PAYMENT_DATA, it)
            setField(Fields.AMOUNT, it.amount)
            setField(Fields.DESCRIPTION, it.description)
            // Card type is written only when the integrator supplied one, so a null leaves any
            // existing CARD_TYPE value untouched. The rest mirrors the parent method, including
            // advancing when integratorData is null.
            it.cardTypeEnum?.let { type -> setField(Fields.CARD_TYPE, type) }
        }

        next()
        view?.finishStep()
    }
}
