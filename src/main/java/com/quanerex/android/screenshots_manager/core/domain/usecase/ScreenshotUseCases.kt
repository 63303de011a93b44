/*
 * Turns a bitmap into text for upload by writing it as JPEG to an in-memory stream and
 * Base64-encoding the resulting bytes.
 */
package com.quanerex.android.screenshots_manager.core.domain.usecase

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

class ScreenshotUseCases {

    // Compresses the bitmap as JPEG and returns it Base64-encoded
    fun compress(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    companion object {
        /**
         * Uses Android's 0–100 JPEG quality scale, where lower values give smaller but lossier
         * output.
         */
        private const val JPEG_QUALITY = 80
    }
}
