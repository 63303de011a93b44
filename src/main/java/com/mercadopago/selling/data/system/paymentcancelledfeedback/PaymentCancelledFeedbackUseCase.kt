/*
 * Reads the cancel reason of the current payment from the selling data repository and gives its
 * string value to the payment-cancelled feedback screen. Each level of the path is checked by name
 * before it is read, and the result comes back wrapped in a Result.
 */
package com.mercadopago.selling.data.system.paymentcancelledfeedback

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

internal class PaymentCancelledFeedbackUseCase(
    private val sellingDataSource: DataRepositoryMarker
) : PaymentCancelledFeedbackScreen {
    override val sellingFeature: SellingFeature = SellingFeature.PAYMENT_CANCELLED_FEEDBACK
    override fun getFeatureData(): Result<String> {
        return runCatching {
            // The cast fails with ClassCastException for any other DataRepositoryMarker.
            // runCatching turns that, or any later failure, into Result.failure instead of
            // throwing.
            val sellingDataSourceProxy = (sellingDataSource as DefaultDataRepository).source
            // Validates each required field by name before it is read
            requireField(sellingDataSourceProxy, "sellingData")
            val paymentModel = sellingDataSourceProxy.paymentModel
            requireField(paymentModel, "paymentModel")
            val cancelReason = paymentModel.cancelReason
            requireField(cancelReason, "cancelReason")
            // The screen gets the reason's string value.
            cancelReason.value
        }
    }
}
