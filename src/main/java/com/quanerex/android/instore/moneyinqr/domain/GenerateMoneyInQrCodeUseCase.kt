/*
 * Renders a QR payload string into a square bitmap sized in dp and scaled by the density given at
 * construction, doing the work on the default dispatcher.
 */
package com.quanerex.android.instore.moneyinqr.domain

import android.graphics.Bitmap
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGenerators
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.CodeErrorCorrectionLevel
import com.quanerex.android.instore.buyerqr.BuyerQrConfig
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GenerateMoneyInQrCodeUseCase(
    private val config: BuyerQrConfig,
    private val density: Float
) {

    suspend operator fun invoke(qrData: String): Bitmap? = withContext(Dispatchers.Default) {
        // QR side of 130dp converted to pixels
        val size = (130 * density).roundToInt()
        // At density 2.0 the side is 260 px, and low error correction is requested for the
        // encoding.
        BarcodeImageGenerators.create(size, "instore")
            .generate(qrData, CodeErrorCorrectionLevel.LOW_ERROR_CORRECTION)
    }
}
