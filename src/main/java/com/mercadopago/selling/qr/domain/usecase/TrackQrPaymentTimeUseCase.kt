/*
 * Acts as a plugin loader step: it asks the mapper for payment-time data stamped with the current
 * date and passes that data to updateTrackModel once a QR payment model is available. Any
 * exception thrown on the way is caught by runCatching and returned as a failed Result instead of
 * propagating.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.qr.domain.mapper.QrCancellationMapperConstants
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider
import com.mercadopago.selling.utils.extensions.suspendSafeArgs
import java.util.Date

/**
 * UseCase to track the qr payment times
 */
internal class TrackQrPaymentTimeUseCase(
    private val ptmAnalytics: PtmUpdateUseCase?,
    private val repository: QrPlugin,
    private val mapper: QrCancellationMapperConstants,
    paymentMethodProvider: PaymentMethodProvider?
) : PluginLoader {

    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            // The date is taken once, before the payment lookup, and is used as the start time.
            val currentDate = Date()

            val paymentModel = (repository as? QrPaymentPlugin)?.sellingDataSource?.getSellingData()?.getPayment2()
            val qrPaymentModel = paymentModel?.qrPaymentModel
            // The block receives the QR payment model as model, but updateTrackModel gets only the
            // mapped data.
            ptmAnalytics.suspendSafeArgs(qrPaymentModel) { model ->
                val data = mapper.trackPaymentTime(
                    /* startTime = */ currentDate
                )
                model.let {
                    updateTrackModel(data)
                }
            }
        }
    }

    companion object
}
