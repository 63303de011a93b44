/*
 * Derives installment options from the amount and the selected payment method's payer costs,
 * stores them as the available installments and chooses one with chooseInstallments.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import java.math.BigDecimal

open class SelectedMethodInstallmentsAction : SetupInstallmentsAction() {

    /**
     * This is final, and name, execute and the selection helpers are closed in the parent, so
     * subclasses cannot change how this action runs.
     */
    final override fun computeInstallments() {
        val payerCosts = (getFieldValue(Fields.PAYMENT_METHOD_SELECTED) as? PaymentMethod)?.payerCosts
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal
        InstallmentCalculator.buildInstallments(amount, payerCosts?.toTypedArray()).toList().also { result ->
            setFieldValue(Fields.AVAILABLE_INSTALLMENTS, result)
            chooseInstallments(result)
        }
    }
}
