package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.helpers.InstallmentsHelper
import java.math.BigDecimal

/**
 * This calls the base no-argument constructor, so unlike the other market classes its dependencies
 * cannot be passed in.
 */
class SetupInstallmentsFunctionActionMLC : SetupInstallmentsFunctionAction() {

    /**
     * A missing or non-BigDecimal AMOUNT throws. A missing selection gives null payer costs.
     */
    override fun setupInstallmentCosts() {
        // We obtain the amount
        val decimal = getFieldValue(Fields.AMOUNT) as BigDecimal

        // We obtain the payment method
        val selectedPaymentMethod = getFieldValue(Fields.PAYMENT_METHOD_SELECTED)
                as? PaymentMethod

        // We obtain the payer costs from the payment method
        val payerCosts = selectedPaymentMethod?.payerCosts

        // A null payerCosts is passed to the helper as a null array.
        val installments = InstallmentsHelper.getInstallments(
            decimal,
            payerCosts?.toTypedArray()
        ).toMutableList()

        // We save the available installments in the Flow
        setFieldValue(Fields.AVAILABLE_INSTALLMENTS, installments)

        // We select the installment or the default options
        selectInstallmentOrDefault(installments)
    }
}
