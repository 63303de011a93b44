/*
 * Renders QR data into a bitmap on a background dispatcher. It publishes the result through a
 * Compose MutableState, or passes any thrown error to onError, so callers observe the state
 * instead of a return value.
 */
package com.quanerex.android.instore.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGenerator
import com.quanerex.android.instore.buyerqr.BuyerQrCodeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GenerateQrBitmap(
    private val data: String,
    private val sizePx: Int,
    private val qrBitmap: MutableState<Bitmap?>,
    private val onError: (Throwable) -> Unit
) {

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.Default) {
                // A size of zero or less falls back to 512. For example, sizePx = -1 gives a
                // 512-pixel image from BarcodeImageGenerator, which is then passed to build with
                // the data.
                BuyerQrCodeBuilder().build(
                    data = data,
                    bitmap = BarcodeImageGenerator.generate(
                        sizePx.takeIf { it > 0 } ?: 512,
                        "instore"
                    )
                )
            }
        }.onSuccess {
            // This runs on the caller's dispatcher after withContext returns; the write triggers
            // recomposition wherever qrBitmap is read.
            qrBitmap.value = it
        }.onFailure { error ->
            onError(error)
        }
    }
}
