/*
 * Produces a QR bitmap for a money-in payload on the IO dispatcher by passing the payload and an
 * "instore" barcode generator, sized from the scale factor, to the injected callback, which draws
 * the image.
 */
package com.quanerex.android.instore.moneyinqr.domain

import android.graphics.Bitmap
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.quanerex.android.instore.buyerqr.BuyerQrCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateMoneyInQrCodeUseCaseAdapter(
    private val codesBitmapGenerator: BuyerQrCallback,
    private val qrSize: Float
) : MoneyInQrInteractor {

    /**
     * Running under withContext(Dispatchers.IO) keeps bitmap drawing off the caller's thread.
     */
    override suspend fun invoke(qrData: String): Bitmap = withContext(Dispatchers.IO) {
        codesBitmapGenerator.generateQrBitmap(
            qrData,
            BarcodeImageGeneratorFactory.create(
                getDimens(qrSize),
                "instore"
            )
        )
    }

    // Scales the base QR size of 130 by the given factor.
    private fun getDimens(qrSize: Float) = qrSize.let {
        // For example, a factor of 1.5 gives round(195.0) = 195 pixels.
        Math.round(130 * it)
    }
}
