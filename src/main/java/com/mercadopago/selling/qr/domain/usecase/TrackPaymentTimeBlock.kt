/*
 * Builds a map of tracking fields describing how long a QR payment took from approval to the
 * congrats time, using the plugin's app info, and then clears the given PTM update use case.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.g5
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.utils.extensions.orDefault
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.extensions.parseDate
import com.mercadopago.selling.utils.extensions.toIsoFormat
import java.util.Date
import java.util.Locale

/**
 * The same pattern is passed both to parse the approval time and to format congratsTime, so the
 * two sides of the difference match.
 */
private const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

internal class TrackPaymentTimeBlock(
    private val trackQrPaymentTimeUseCase: TrackQrPaymentTimeUseCase,
    private val congratsTime: Date
) {

    suspend operator fun invoke(ptmTimeUseCase: PtmUpdateUseCase, paymentResickt: QrPaymentModel) {
        // This cast throws ClassCastException if the repository is any other QrPlugin type.
        val appInfo = (trackQrPaymentTimeUseCase.qrPaymentPluginRepository as QrPaymentPlugin).getAppInfo()
        // diff_time_millis is congratsTime minus the parsed approval time. For example, 5000 minus
        // 3000 gives "3000" less; if parsing returns null, orZero makes the subtrahend zero.
        // connection_type is null when networkType is null.
        val data = mapOf(
            "flow_type" to "SF",
            "method" to paymentResickt.qrPaymentMethod.name,
            "date_time_approved" to paymentResickt.dateTimeApproved,
            "date_time_congrats" to congratsTime.toIsoFormat(ISO_FORMAT, Locale.US),
            "diff_time_millis" to (congratsTime.time - (paymentResickt.dateTimeApproved.parseDate(ISO_FORMAT, Locale.US)?.time.orZero())).toString(),
            "amount" to paymentResickt.transactionAmount,
            "payment_id" to paymentResickt.paymentId,
            "status" to paymentResickt.status,
            "app_version" to appInfo.appVersion,
            "connection_type" to appInfo.networkType?.let { g5.b(it) },
            "mqtt_connection_state" to (null as String?).orDefault("DISABLED")
        )

        ptmTimeUseCase.clear()
    }
}
