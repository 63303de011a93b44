/*
 * Gathers the payment id, signature and point-of-interaction data from the stored selling model
 * into a PutNotificationInput. Each required part goes through requireField in turn, from the
 * selling model down to poiType. Everything runs inside runCatching, so a repository of the wrong
 * type, a thrown check or a failed id conversion reaches the caller as a failed Result.
 */
package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput

class PaymentNotificationPlugin(
    private val sellingDataSource: DataRepositoryMarker,
) : PutNotificationStepPlugin {

    override val sellingFeature = SellingFeature.PUT_NOTIFICATION

    override fun getFeatureData(): Result<PutNotificationInput> {
        return runCatching {
            // Smart-casts the data source so getSellingModelData can be called; a different
            // implementation fails the Result here.
            sellingDataSource as DefaultDataRepository
            val sellingModel = sellingDataSource.getSellingModelData()
            requireField(sellingModel, "sellingData")
            val paymentResponseModel = sellingModel!!.paymentResponseModel
            requireField(paymentResponseModel, "paymentResponseModel")
            val paymentId = paymentResponseModel!!.paymentId
            requireField(paymentId, "paymentId")
            // The notification input needs the payment id as a Long; an exception from this
            // conversion is caught by runCatching.
            val notificationId = paymentId!!.toLong()
            val deviceModel = sellingModel.deviceModel
            requireField(deviceModel, "deviceModel")
            // poiModel is required, but its poi field is passed along without a check.
            val poiModel = deviceModel!!.poiModel
            requireField(poiModel, "poiModel")
            val poiType = poiModel!!.poiType
            requireField(poiType, "poiType")
            // signature may be null here, while poiType must be present.
            PutNotificationInput(
                paymentId = notificationId,
                signature = sellingModel.signatureModel?.signature,
                poi = poiModel.poi,
                poiType = poiType!!
            )
        }
    }
}
