package com.mercadopago.selling.data.plugin.putnotification

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput

class PaymentNotificationPlugin(
    private val sellingDataSource: DataRepositoryMarker,
) : PutNotificationStepPlugin {

    override val sellingFeature = SellingFeature.PUT_NOTIFICATION

    /**
     * The stored payment id doubles as the notification id. This step therefore fails unless a
     * payment response with an id was stored earlier.
     */
    override fun getFeatureData(): Result<PutNotificationInput> {
        return runCatching {
            sellingDataSource as DefaultDataRepository
            val sellingModel = sellingDataSource.getSellingModelData()
            h5.b(this, sellingModel, "sellingData")
            val paymentResponseModel = sellingModel!!.paymentResponseModel
            h5.b(this, paymentResponseModel, "paymentResponseModel")
            val paymentId = paymentResponseModel!!.paymentId
            h5.b(this, paymentId, "paymentId")
            val notificationId = paymentId!!.toLong()
            val deviceModel = sellingModel.deviceModel
            h5.b(this, deviceModel, "deviceModel")
            val poiModel = deviceModel!!.poiModel
            h5.b(this, poiModel, "poiModel")
            val poiType = poiModel!!.poiType
            h5.b(this, poiType, "poiType")
            // signature and deviceId may be null here, while poiType must be present.
            PutNotificationInput(
                notificationId = notificationId,
                signature = sellingModel.signatureModel?.signature,
                deviceId = poiModel.poi,
                poiType = poiType!!
            )
        }
    }
}
