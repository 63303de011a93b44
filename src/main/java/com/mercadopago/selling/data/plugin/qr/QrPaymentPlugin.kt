/*
 * Links the QR payment flow to the shared selling model. getFeatureData reads the model into a
 * QrPaymentInput, getAppInfo reads the app version and connection type, and updatePayment writes a
 * finished QR payment back. All three first cast the data source to DefaultDataRepository, but
 * only getFeatureData wraps its work in runCatching; in the other two, a wrong type or a thrown
 * check goes straight to the caller. updatePayment builds a new model with copy and passes the
 * whole of it to updateSellingModelData.
 */
package com.mercadopago.selling.data.plugin.qr

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.google.android.gms.internal.mlkit_vision_face.e5
import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentStatusType
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.printer.QrType
import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.data.domain.model.qr.QrPaymentSellerInfo

class QrPaymentPlugin(
    private val sellingDataSource: DataRepositoryMarker,
) : QrPlugin {

    override val sellingFeature = SellingFeature.QR_PAYMENT

    override fun getFeatureData(): Result<QrPaymentInput> = runCatching {
        sellingDataSource as DefaultDataRepository

        val sellingModel = sellingDataSource.getSellingModelData()
        requireField(sellingModel, "sellingData")
        val deviceModel = sellingModel!!.deviceModel
        requireField(deviceModel, "deviceModel")
        val pointOfSale = deviceModel!!.pointOfSale
        requireField(pointOfSale, "pointOfSale")
        val poiModel = deviceModel.poiModel
        requireField(poiModel, "poiModel")
        // paymentAmountModel and siteModel are read without null-safe calls. paymentModel and its
        // tax condition, reason and integration fields are optional and become null when absent.
        val amount = sellingModel.paymentAmountModel.amount
        requireField(amount, "amount")
        val paymentModel = sellingModel.paymentModel
        // Only pointOfSale itself is required; its cartId and posId are used without a check.
        QrPaymentInput(
            cartId = pointOfSale!!.cartId,
            posId = pointOfSale.posId,
            condition = paymentModel?.taxModel?.condition,
            paymentAmount = amount!!,
            poiInfo = poiModel!!,
            currencyId = sellingModel.siteModel.currencyId,
            paymentReason = paymentModel?.paymentReason,
            integrationFieldsModel = paymentModel?.integrationFieldsModel,
        )
    }

    /**
     * No runCatching here, so a failed cast or check is thrown to the caller. connectionType is
     * null when deviceModel or networkData is missing.
     */
    fun getAppInfo(): QrPaymentSellerInfo {
        sellingDataSource as DefaultDataRepository
        val sellingModel = sellingDataSource.getSellingModelData()
        requireField(sellingModel, "sellingData")
        val appVersion = sellingModel!!.appVersion
        requireField(appVersion, "appVersion")
        return QrPaymentSellerInfo(
            appVersion = appVersion!!,
            connectionType = sellingModel.deviceModel?.networkData?.connectionType
        )
    }

    /**
     * Does nothing when the repository has no selling model. Otherwise the QR result replaces the
     * payment model, and the response model gets the payment id as a Long with status APPROVED.
     * Both amount and totalAmount are set to the transaction amount, and the site currency changes
     * to the QR payment's currency.
     */
    fun updatePayment(qrPayment: QrPaymentModel, qrType: QrType) {
        sellingDataSource as DefaultDataRepository
        val sellingModel = sellingDataSource.getSellingModelData()
        sellingModel?.let {
            val updatedPaymentModel = d5.a(
                current = sellingModel.paymentModel,
                type = PaymentType.QR,
                qrType = qrPayment
            )
            // amount and totalAmount both take qrPayment.transactionAmount. For example, a
            // transaction of 150 leaves amount 150 and totalAmount 150, whatever they held before.
            val updatedSellingModel = sellingModel.copy(
                paymentModel = updatedPaymentModel,
                paymentResponseModel = e5.b(
                    current = sellingModel.paymentResponseModel,
                    paymentId = qrPayment.paymentId.toLong(),
                    status = PaymentStatusType.APPROVED,
                    qrType = qrType,
                    sellingFeature = sellingFeature.name
                ),
                paymentAmountModel = sellingModel.paymentAmountModel.copy(
                    amount = qrPayment.transactionAmount,
                    totalAmount = qrPayment.transactionAmount
                ),
                siteModel = sellingModel.siteModel.withCurrencyId(qrPayment.currencyId)
            )

            // The write happens only after the full copy is built, so a single call passes the new
            // payment, response, amount and site models together.
            sellingDataSource.updateSellingModelData(updatedSellingModel)
        }
    }
}
