/*
 * Encodes a string as a QR bitmap with low error correction, using a BarcodeImageGenerator that
 * the caller supplies. The static companion method needs no instance, and @JvmStatic lets Java
 * call it directly on the class.
 */
package com.quanerex.android.instore.buyerqr

import android.graphics.Bitmap
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGenerator
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.CodeErrorCorrectionLevel

open class BuyerQrBitmapGenerator : BuyerQrCallback {
    companion object {
        @JvmStatic
        fun generateQrBitmap(data: String, generator: BarcodeImageGenerator): Bitmap {
            // The correction level is fixed here, so callers cannot ask for a different one.
            val codeErrorCorrectionLevel = CodeErrorCorrectionLevel.LOW_ERROR_CORRECTION
            return generator.generate(ComposeDispatchFunction(14, generator, data, codeErrorCorrectionLevel))
        }
    }
}
