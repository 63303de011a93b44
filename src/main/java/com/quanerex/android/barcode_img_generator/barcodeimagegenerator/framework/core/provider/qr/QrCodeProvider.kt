/*
 * Turns a string into a QR code bitmap. ZXing first encodes the data into a bit matrix at the
 * requested size, and then each cell of the matrix is copied to exactly one pixel.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorConfig

internal class QrCodeProvider(
    private val qrCodeFeatureFlagProvider: BarcodeImageGeneratorConfig = BarcodeImageGeneratorConfig()
) : QrCodeStrategy {

    /**
     * The code is centred on a size x size bitmap, black modules on white.
     */
    override fun generate(data: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size)
        // The bitmap is sized from the matrix, not from size, because the writer can return a
        // larger matrix when size is too small for the code.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
