/*
 * Builds a BarcodeImageGenerator for a format and source, keeping the default QR provider and
 * tracker.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core

internal object BarcodeImageGeneratorFactory {

    fun create(format: Int, from: String): BarcodeImageGenerator {

        return BarcodeImageGenerator(
            format = format,
            from = from
        )
    }
}
