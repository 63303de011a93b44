/*
 * Holds the settings for reading a payment barcode from a shared file: deeplinks for the generic,
 * size, barcode-not-found and protected-file error cases, size and image-processing parameters,
 * scanner modes, and an optional payment resolver that defaults to null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.barcode.dto.PaymentResolver
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import java.io.Serializable

@Model
data class FileShareConfig(
    val genericErrorDeeplink: DeepLink,
    val maxSizeErrorDeeplink: DeepLink,
    val findBarcodeErrorDeeplink: DeepLink,
    val protectedFileErrorDeeplink: DeepLink,
    val maxSize: Int,
    val aspectRatio: Float,
    val split: Int,
    val imgDensities: Set<Float>,
    val scannerModes: Set<String>,
    val shouldProcessFullImage: Boolean,
    val barcodePaymentResolver: PaymentResolver? = null
) : Serializable{
    companion object {
        /**
         * A fixed serial version, so Java serialization accepts only streams written with this
         * same value.
         */
        private const val serialVersionUID: Long = 33
    }
}
