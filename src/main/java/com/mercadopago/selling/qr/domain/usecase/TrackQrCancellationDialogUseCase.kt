/*
 * Builds PTM track data for a QR cancellation dialog action from the plugin's app info and current
 * payment, then clears the PTM use case.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.g5
import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.qr.domain.mapper.QrCancellationDialogPtmMapper

class TrackQrCancellationDialogUseCase internal constructor(
    private val ptmAnalytics: PtmUpdateUseCase,
    private val mapper: QrCancellationDialogPtmMapper,
    private val qrPaymentRepository: QrPlugin?
) {

    private var startTimeMillis = 0L

    suspend fun trackDialogAction(action: QrCancellationDialogPtmMapper.DialogAction) {
        // Duration is computed only when a start time exists; for example, a start of 1000 and a
        // current time of 4000 give 3000 ms, and a start of 0 gives 0.
        val durationMillis = if (startTimeMillis > 0L) {
            System.currentTimeMillis() - startTimeMillis
        } else 0L

        val appInfo = qrPaymentRepository?.getAppInfo()
        // Selling data is reachable only when the repository is a QrPaymentPlugin, so any other
        // QrPlugin or a null repository leaves the payment null.
        val sellingData = (qrPaymentRepository as? QrPaymentPlugin)?.sellingDataSource?.getSellingData()
        val paymentModel = sellingData?.getPayment2()
        // The payment_id ends up null when either the repository or the payment model is missing.
        val qrPaymentModel = if (qrPaymentRepository != null && paymentModel != null) {
            paymentModel.qrPaymentModel
        } else {
            null
        }

        // PTM track data for the cancellation dialog
        mapOf(
            "flow_type" to 2,
            "payment_id" to qrPaymentModel?.paymentId,
            "total_duration" to durationMillis,
            "connection_type" to (appInfo?.networkType?.let { g5.b(it) } ?: 4),
            "screen_name" to "qr_cancelation_dialog",
            "screen_action" to action.value
        )

        ptmAnalytics.clear()
    }

    companion object
}
