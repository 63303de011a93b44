/*
 * Declares an internal QrCodeStrategy implementation that holds a BarcodeImageGeneratorConfig,
 * created with its no-argument constructor when the caller passes none.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorConfig

internal class QrCodeProvider(
    private val qrCodeFeatureFlagProvider: BarcodeImageGeneratorConfig = BarcodeImageGeneratorConfig()
) : QrCodeStrategy
