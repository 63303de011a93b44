/*
 * Builds the installment options for a purchase from the payer costs of the selected payment
 * method and the purchase amount. It stores them in the flow state, then selects one of them or
 * the default. All reads and writes go through the field accessors inherited from the base action.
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
 * When no arguments are passed, both collaborators are looked up in DependencyContainer2 at
 * construction time and handed to the base class.
 */
class SetupInstallmentsFunctionActionMLA(
        flowStateRepository: FlowStateRepository = DependencyContainer2.get(FlowStateRepository::class.java, null),
        flowManager: FlowManager = DependencyContainer2.get(FlowManager::class.java, null)
) : SetupInstallmentsFunctionAction(flowStateRepository, flowManager) {

    /**
     * The amount cast has no safe form, so a missing or non-BigDecimal AMOUNT throws. A
     * non-PaymentMethod selection only yields null payer costs.
     */
    override fun setupInstallmentCosts() {
        // We obtain the selected option
        val payerCosts = (getFieldValue(Fields.PAYMENT_METHOD_SELECTED)
                as? PaymentMethod)?.payerCosts

        // We obtain the amount of the purchase
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal

        // A null payer cost list reaches the helper as a null array rather than an empty one.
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
