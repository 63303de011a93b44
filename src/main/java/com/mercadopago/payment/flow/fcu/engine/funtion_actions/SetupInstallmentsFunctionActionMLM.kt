/*
 * Computes the installments available for the purchase amount from the selected payment method's
 * payer costs. It saves them under AVAILABLE_INSTALLMENTS, then asks the base action to select one
 * of them or the default. The class stays open for subclassing, but its installment step is
 * sealed.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.InstallmentsHelper
import java.math.BigDecimal

/**
 * Default arguments resolve the repository and flow manager from DependencyContainer2 whenever a
 * caller omits them.
 */
open class SetupInstallmentsFunctionActionMLM(
        flowStateRepository: FlowStateRepository = DependencyContainer2.get(FlowStateRepository::class.java, null),
        flowManager: FlowManager = DependencyContainer2.get(FlowManager::class.java, null)
) : SetupInstallmentsFunctionAction(flowStateRepository, flowManager) {

    /**
     * Declared final, so subclasses inherit this exact sequence: read the costs, compute, store,
     * then select.
     */
    final override fun setupInstallmentCosts() {
        // We obtain the selected option
        val payerCosts = (getFieldValue(Fields.PAYMENT_METHOD_SELECTED)
                as? PaymentMethod)?.payerCosts

        // We obtain the amount of the purchase
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal

        // The list is stored before selection, so selectInstallmentOrDefault runs after the flow
        // already holds the same list it receives.
        val installments = InstallmentsHelper.getInstallments(
            amount,
            payerCosts?.toTypedArray()
        ).toMutableList()

        // We save the available installments in the Flow
        setFieldValue(Fields.AVAILABLE_INSTALLMENTS, installments)

        // We select the installment or the default options
        selectInstallmentOrDefault(installments)
    }
}
