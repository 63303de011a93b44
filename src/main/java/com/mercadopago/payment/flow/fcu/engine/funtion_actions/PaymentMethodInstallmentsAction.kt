/*
 * Computes installment options from the amount and the selected payment method's payer costs,
 * stores them as the available installments and picks one through chooseInstallments. Unlike the
 * sibling actions, it takes the repository and navigator as constructor parameters, so callers can
 * pass their own in place of the service locator defaults.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import java.math.BigDecimal

class PaymentMethodInstallmentsAction(
    flowStateRepository: FlowStateRepository = ServiceLocator.get(FlowStateRepository::class.java, null),
    flowManager: FlowNavigator = ServiceLocator.get(FlowNavigator::class.java, null)
) : SetupInstallmentsAction(flowStateRepository, flowManager) {

    override fun computeInstallments() {
        val payerCosts = (getFieldValue(Fields.PAYMENT_METHOD_SELECTED) as? PaymentMethod)?.payerCosts
        // The cast throws if the amount field is missing or is not a BigDecimal.
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal
        InstallmentCalculator.buildInstallments(amount, payerCosts?.toTypedArray()).toList().also { result ->
            setFieldValue(Fields.AVAILABLE_INSTALLMENTS, result)
            chooseInstallments(result)
        }
    }
}
