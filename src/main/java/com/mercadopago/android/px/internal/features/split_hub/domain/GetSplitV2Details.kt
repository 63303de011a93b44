/*
 * Builds the split details for a chosen pair of payment methods. It looks up the second payer
 * payment method, takes its default amount configuration, and reads the splitV2 entry keyed by the
 * first method's payer payment method id. That entry's fields are copied one to one into a
 * SplitV2BM returned as a success response. A missing link anywhere in that chain throws
 * IllegalStateException.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodDataSource
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository
import com.mercadopago.android.px.tracking.internal.Tracker2

class GetSplitV2Details(
    private val payerPaymentMethodRepository: PayerPaymentMethodRepository,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<SelectedPaymentMethodsParams, SplitV2BM>(tracker) {

    override suspend fun execute(input: SelectedPaymentMethodsParams): Response<SplitV2BM> {
        // The repository is cast to PayerPaymentMethodDataSource to reach getPayerPaymentMethod,
        // so any other implementation fails here with ClassCastException.
        val payerSecondPaymentMethod = (payerPaymentMethodRepository as PayerPaymentMethodDataSource)
            .getPayerPaymentMethod(input.selectedSecondPaymentMethod)
            ?: throw IllegalStateException("Second selected payment method must not be null")

        val presetAmount = payerSecondPaymentMethod
            .getAmountConfiguration(payerSecondPaymentMethod.defaultAmountConfiguration)
        // A null preset amount and a missing map entry end in the same exception, so the message
        // does not tell which step failed.
        val splitDetails = presetAmount?.splitV2
            ?.get(input.selectedFirstPaymentMethod.payerPaymentMethodId)
            ?: throw IllegalStateException("Split experience must not be null")

        val selectedPayerCostIndex = splitDetails.selectedPayerCostIndex
        val payerCost = splitDetails.payerCosts
        val splittableAmount = splitDetails.splittableAmount
        val paymentMethodAmount = splitDetails.paymentMethodAmount
        val splittablePaymentMethodDiscount = splitDetails.splittablePaymentMethodDiscount
        val paymentMethodDiscount = splitDetails.paymentMethodDiscount
        val checkoutPaymentMethodId = splitDetails.checkoutPaymentMethodId

        return Response.Success(
            SplitV2BM(
                selectedPayerCostIndex = selectedPayerCostIndex,
                payerCosts = payerCost,
                splittableAmount = splittableAmount,
                paymentMethodAmount = paymentMethodAmount,
                splittablePaymentMethodDiscount = splittablePaymentMethodDiscount,
                paymentMethodDiscount = paymentMethodDiscount,
                checkoutPaymentMethodId = checkoutPaymentMethodId
            )
        )
    }
}
