/*
 * Turns a finished QR payment into PTM result data. It derives a payment status, a status code, an
 * amount and a payment system from the given status and models, then clears the PTM use case. When
 * no PTM use case is injected, the method does nothing, and the payment system lookup is skipped.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.data.domain.model.qr.QrPaymentSellerInfo
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.qr.domain.mapper.QrInputMapperConstants
import com.mercadopago.selling.qr.domain.model.QrPaymentPtmStatus
import java.util.Locale

/**
 * UseCase to track the qr payment results
 */
internal class TrackQrPaymentResultUseCase(
    private val ptmAnalytics: PtmUpdateUseCase?,
    private val qrPaymentResultMapper: QrInputMapperConstants,
    private val getPaymentSystemId: FirstPaymentSystemUseCase,
) {

    @Suppress("LongParameterList")
    suspend fun trackPaymentResult(
        paymentModel: QrPaymentModel?,
        qrPaymentInput: QrPaymentInput?,
        userModel: QrPaymentSellerInfo,
        status: QrPaymentPtmStatus
    ) {
        ptmAnalytics?.let {
            // The system name is lowercased with Locale.ROOT further down so that the device
            // locale cannot change its spelling.
            val paymentSystem = getPaymentSystemId.getPaymentSystem().system
            val currencyId = qrPaymentInput?.currencyId
            // QR code flow
            val flowType = 2

            // 1: approved, 6: refused
            val paymentStatus = when (status) {
                // Only COMPLETED maps to the approved value 1, and every other status counts as
                // refused with 6.
                QrPaymentPtmStatus.COMPLETED -> 1
                QrPaymentPtmStatus.CANCELED,
                QrPaymentPtmStatus.ERROR_TIMEOUT,
                QrPaymentPtmStatus.ERROR,
                QrPaymentPtmStatus.ERROR_ON_REFUND -> 6
            }

            // The amount on the payment model is preferred, with the input amount as a fallback;
            // if both are missing, amount stays null.
            val amount = paymentModel?.getTransactionAmount() ?: qrPaymentInput?.amount

            // Each status gets its own code, so ERROR_TIMEOUT yields 13 and ERROR yields 5, while
            // payment_status is 6 for both.
            val statusCode = when (status) {
                QrPaymentPtmStatus.COMPLETED -> 0
                QrPaymentPtmStatus.CANCELED -> 10
                QrPaymentPtmStatus.ERROR_TIMEOUT -> 13
                QrPaymentPtmStatus.ERROR -> 5
                QrPaymentPtmStatus.ERROR_ON_REFUND -> 18
            }

            // PTM track data for the payment result
            mapOf(
                "payment_interface" to flowType,
                "payment_status" to paymentStatus,
                "amount" to amount,
                "app_version" to userModel.appVersion,
                "payment_id" to paymentModel?.paymentId,
                "status_code" to statusCode,
                "flow" to "selling_framework",
                "payment_system" to paymentSystem.lowercase(Locale.ROOT),
                "flow_type" to flowType,
                "currency_id" to currencyId,
                "tip_amount" to paymentModel?.tipAmountQr
            )

            it.clear()
        }
    }
}
