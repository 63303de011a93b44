/*
 * Builds installment options from the amount and the selected payment method's payer costs, stores
 * them as the available installments, then lets chooseInstallments pick the chosen installment.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import java.math.BigDecimal

class AmountFirstInstallmentsAction : SetupInstallmentsAction() {

    override fun computeInstallments() {
        val amount = getFieldValue(Fields.AMOUNT) as BigDecimal
        // A selected method that is not a PaymentMethod gives null payer costs instead of failing
        // the cast.
        val payerCosts = (getFieldValue(Fields.PAYMENT_METHOD_SELECTED) as? PaymentMethod)?.payerCosts
        InstallmentCalculator.buildInstallments(amount, payerCosts?.toTypedArray()).toList().also { result ->
            setFieldValue(Fields.AVAILABLE_INSTALLMENTS, result)
            chooseInstallments(result)
        }
    }
}
