/*
 * Assembles the input for the post-notification call from the selling data held by the
 * post-notification plugin's data source. Each required value is read in a fixed order, and the
 * first one found null throws SellingDataException naming the plugin and that field. runCatching
 * turns this into a failed Result, so callers get either a complete PostNotificationInput or that
 * single failure.
 */
package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.postnotification.PostNotificationInput
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl

class GetPostNotificationInputUseCase(
    private val postNotificationPluginRepository: PostNotificationPlugin
) {

    fun getPostNotificationInput(): Result<PostNotificationInput> {
        return runCatching {
            // The data source is only reachable through the concrete PostNotificationPluginImpl.
            // Any other PostNotificationPlugin makes this cast throw ClassCastException, which
            // runCatching also returns as a failure.
            val dataSource = (postNotificationPluginRepository as PostNotificationPluginImpl).dataSource
            val sellingData = dataSource.sellingData
                ?: throw SellingDataException("PostNotificationPlugin", "sellingData")

            // Checks run top to bottom, so when both deviceModel and paymentResponseModel are
            // null, the failure names only deviceModel.
            val deviceModel = sellingData.deviceModel
                ?: throw SellingDataException("PostNotificationPlugin", "deviceModel")

            val poiModel = deviceModel.poiModel
                ?: throw SellingDataException("PostNotificationPlugin", "poiModel")

            val paymentResponseModel = sellingData.paymentResponseModel
                ?: throw SellingDataException("PostNotificationPlugin", "paymentResponseModel")

            val paymentId = paymentResponseModel.paymentId
                ?: throw SellingDataException("PostNotificationPlugin", "paymentId")

            val authorizationCode = paymentResponseModel.authorizationCode
                ?: throw SellingDataException("PostNotificationPlugin", "authorizationCode")

            // paymentAmountModel itself is read without a null check; only its totalPaid has to be
            // present.
            val totalPaidAmount = sellingData.paymentAmountModel.totalPaid
                ?: throw SellingDataException("PostNotificationPlugin", "totalPaid")

            val poi = poiModel.poi
                ?: throw SellingDataException("PostNotificationPlugin", "poi")

            val poiType = poiModel.poiType ?: throw SellingDataException("PostNotificationPlugin", "poiType")

            // A null paymentModel and a null paymentMethodModel both land here and are reported
            // under the same field name, paymentMethodModel.
            val paymentMethodModel = sellingData.paymentModel?.paymentMethodModel
                ?: throw SellingDataException("PostNotificationPlugin", "paymentMethodModel")

            // The signature is enforced only when isSignatureRequired is true. Otherwise the token
            // may be null, including when there is no signature model.
            val signatureModel = sellingData.signatureModel
            val token = if (signatureModel?.isSignatureRequired == true) {
                signatureModel.signature ?: throw SellingDataException("PostNotificationPlugin", "signature")
            } else {
                signatureModel?.signature
            }

            PostNotificationInput(paymentId, authorizationCode, totalPaidAmount, poi, poiType, paymentMethodModel, token)
        }
    }

}
