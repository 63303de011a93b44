/*
 * Turns QR payment data into an image sized from the screen width and reports the outcome. On
 * success the image goes into the shared payment state holder as a QrGeneratedResult. A failure in
 * measuring the screen, building the generator or generating the image goes to the navigation
 * router as a generic QR payment error instead.
 */
package com.mercadopago.selling.qr.presentation.provider

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper
import com.mercadopago.selling.qr.domain.model.QrGeneratedResult
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.model.exception.QrBitmapException
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.extensions.getScreenWidthInPixels

@Suppress("TooGenericExceptionCaught")
internal class QrImageProviderImpl(
    private val qrPaymentStateHolder: QrPaymentEvent,
    private val qrBitmapProvider: QrBitmapProvider,
    private val navigationFramework: NavigationRouter,
    private val genericErrorMapper: QrPaymentMapper,
) : QrPaymentProvider {

    override suspend fun generateQrCode(qrData: String) {
        // runCatching catches any Throwable thrown in the block, and each one ends in onFailure.
        // If the error has no message, its description falls back to the QR_GENERATE text.
        runCatching {
            // The QR side is 65% of the screen width, cut to an Int: a 1080 px screen gives 1080 ×
            // 0.65 = 702 px. getOrThrow sends a failed width lookup to the error path.
            val width = (qrBitmapProvider.context.getScreenWidthInPixels().getOrThrow() * QR_SIZE_MULTIPLIER).toInt()
            val barcodeImageGenerator = BarcodeImageGeneratorFactory.create(
                barcodeSize = width,
                contentDescription = QR_CONTENT_DESCRIPTION,
            )
            // A null image from the generator becomes a QrBitmapException, so it takes the same
            // error path as thrown failures.
            barcodeImageGenerator.generate(qrData) ?: throw QrBitmapException()
        }.onSuccess { qrImage ->
            qrPaymentStateHolder.updateState(QrGeneratedResult(qrImage = qrImage))
        }.onFailure { error ->
            navigationFramework.reportError(
                error = error,
                errorModel = GenericErrorModel(
                    errorType = ErrorType.GENERIC_ERROR,
                    errorScreen = ErrorScreen.QR_PAYMENT.getStringValue(),
                    errorDescription = error.message ?: ErrorDescription.QR_GENERATE.stringValue,
                ),
            )
        }
    }

    companion object {
        /**
         * Share of the screen width used as the QR image side, so the code stays smaller than the
         * screen.
         */
        private const val QR_SIZE_MULTIPLIER = 0.65
        private const val QR_CONTENT_DESCRIPTION = "Selling framework qr payment"
    }
}
