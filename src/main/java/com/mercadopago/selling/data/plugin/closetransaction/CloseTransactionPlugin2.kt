/*
 * Builds close-transaction data from the payment response held in the repository and also exposes
 * the recorded payment error cause. featureData and paymentResult both read the repository again
 * on every access and wrap their work in runCatching, so a failed cast or any other exception
 * becomes a failed Result.
 */
package com.mercadopago.selling.data.plugin.closetransaction

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel

class CloseTransactionPlugin2(private val sellingDataSource: DataRepositoryMarker) : CloseTransactionPlugin, CloseTransactionDataPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.CLOSE_TRANSACTION

    override val featureData: Result<PaymentRelatedDataModel>
        get() = runCatching {
            // The cast requires a DefaultDataRepository, as in the other plugins.
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val response = sellingData.paymentResponseModel
            requireField(response, "paymentResponseModel")

            // Unlike paymentStatusType, these three values are passed on without the requireField check.
            val iccData = response.iccRelatedData
            val isoCode = response.isoResponseCode
            val paymentId = response.paymentId
            val paymentStatusType = response.paymentStatusType
            requireField(paymentStatusType, "paymentStatusType")

            PaymentRelatedDataModel(iccData, isoCode, paymentId, paymentStatusType)
        }
    /**
     * A missing error is not a failure here: with sellingData present but paymentErrorModel null,
     * the safe call gives a null cause, and the Result succeeds while holding null.
     */
    val paymentResult
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val error = sellingData.paymentErrorModel
            val cause = error?.paymentErrorCause

            cause
        }
}
