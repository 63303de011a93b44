/*
 * Success callback for the payment-methods request that writes the response into the shared
 * payment context held by the use case's PaymentMethodsProcessor. When exactly one payment method
 * comes back, that method is selected. If that method also has exactly one installment option, the
 * installment is selected too, along with its computed amounts. Whatever was auto-selected, the
 * raw response is then stored on the same PaymentData. Each step copies PaymentData, so nothing
 * happens when the context has no payment data.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.google.android.gms.internal.mlkit_vision_common.n8
import com.mercadopago.selling.data.PaymentData
import com.mercadopago.selling.data.domain.model.InstallmentAmounts
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.PaymentMethod
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.PaymentMethodsResponse
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.data.plugin.getpaymentmethods.PaymentMethodsProcessor
import java.math.BigDecimal

/**
 * Expects useCase.processor to be a PaymentMethodsProcessor; the cast throws if it is not.
 */
internal class GetPaymentMethodsUseCaseInvoke21(private val useCase: GetPaymentMethodsUseCase) : (PaymentMethodsResponse) -> Unit {
    override operator fun invoke(it: PaymentMethodsResponse) {
        val methodsAvailables: List<PaymentMethod>? = it.paymentMethods
        // A null list, an empty list or several methods all skip auto-selection.
        val autoSelect = methodsAvailables?.size == 1
        if (autoSelect) {
            val paymentMethod: PaymentMethod = methodsAvailables!!.first()

            val processor = useCase.processor as PaymentMethodsProcessor
            val context = processor.paymentContext
            val currentPayment: PaymentData? = context.paymentData
            // If paymentData is null this leaves it null, and the later steps find nothing to
            // update.
            context.paymentData = currentPayment?.copy(paymentMethod = paymentMethod)

            val installments = paymentMethod.installments
            // With zero or several installment options the user must choose, so no amounts are
            // computed.
            val autoSelectInstallment = installments?.size == 1
            if (autoSelectInstallment) {

                val installment = installments!!.first()

                val processor = useCase.processor as PaymentMethodsProcessor
                val context = processor.paymentContext
                val currentPayment = context.paymentData
                // Re-reads paymentData so the copy below keeps the payment method just selected.
                if (currentPayment != null) {
                    val amount = currentPayment.amount
                    n8.F(processor, amount, "amount")
                    val totalAmount = amount.add(
                        n8.D(
                            currentPayment.fee
                        )
                    )

                    // Applies the installment rate and splits the financed total into equal installments
                    val installmentRate = installment.rate
                    // A count of zero would make the divide below throw ArithmeticException.
                    val installmentCount = installment.count
                    val roundingMode = AmountMapper.ROUNDING_MODE
                    // Example: a total of 100.00 at rate 1.10 gives 110.00; with a count of 3 each
                    // installment is 36.66 or 36.67, depending on AmountMapper.ROUNDING_MODE, and
                    // the interest is 10.00.
                    val financedTotal = totalAmount.multiply(installmentRate).setScale(2, roundingMode)
                    val installmentAmount = financedTotal.divide(BigDecimal.valueOf(installmentCount.toLong()), 2, roundingMode)
                    // Interest is measured against the unrounded per-installment split, so
                    // installmentAmount times the count may differ from financedTotal by cents.
                    val interestAmount = financedTotal.subtract(totalAmount)
                    val amounts = InstallmentAmounts(financedTotal, installmentAmount, interestAmount)

                    context.paymentData = currentPayment.copy(
                        installment = installment,
                        installmentAmount = amounts.installmentAmount,
                        totalAmount = amounts.totalAmount,
                        installmentCount = installment.count,
                        interestAmount = amounts.interestAmount,
                        financeType = installment.financeType
                    )
                }
            }
        }
        // Runs on every response, re-reading the context so any method and installment chosen
        // above are kept when the response is attached.
        var context = (useCase.processor as PaymentMethodsProcessor).paymentContext
        var currentPayment = context.paymentData
        context.paymentData = currentPayment?.copy(paymentMethodsResponse = it)
    }
}
