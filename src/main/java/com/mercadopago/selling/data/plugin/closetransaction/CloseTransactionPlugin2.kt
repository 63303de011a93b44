package com.mercadopago.selling.data.plugin.closetransaction

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel

class CloseTransactionPlugin2(private val sellingDataSource: DataRepositoryMarker) : CloseTransactionPlugin, CloseTransactionDataPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.CLOSE_TRANSACTION

    /**
     * Recomputed on every read, and a failed cast or any other exception becomes a failed Result.
     */
    override val featureData: Result<PaymentRelatedDataModel>
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            h5.b(this, sellingData, "sellingData")
            val response = sellingData.paymentResponseModel
            h5.b(this, response, "paymentResponseModel")

            // Unlike paymentStatusType, these three values are passed on without the h5.b call.
            val iccData = response.iccRelatedData
            val isoCode = response.isoResponseCode
            val paymentId = response.paymentId
            val paymentStatusType = response.paymentStatusType
            h5.b(this, paymentStatusType, "paymentStatusType")

            PaymentRelatedDataModel(iccData, isoCode, paymentId, paymentStatusType)
        }
    /**
     * Succeeds with null when paymentErrorModel or its cause is null; only exceptions make it
     * fail.
     */
    val paymentResult
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            h5.b(this, sellingData, "sellingData")
            val error = sellingData.paymentErrorModel
            val cause = error?.paymentErrorCause

            cause
        }
}
