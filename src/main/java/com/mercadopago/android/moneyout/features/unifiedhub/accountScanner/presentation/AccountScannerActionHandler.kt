/*
 * Routes scanner UI events to the activity, with the constructor's type choosing the action for
 * every invoked value. Back and close both log a track and finish the activity. Retry logs a track
 * and restarts scanning, and flashlight toggles the torch before logging. Any other type treats
 * the value as a picked bitmap, writes it as a JPEG into the cache directory, and asks the view
 * model to scan that file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.graphics.Bitmap
import androidx.activity.OnBackPressedCallback
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * [type] values:
 *   0 = back, 1 = close, 2 = retry, 3 = flashlight, else = image picked
 */
internal class AccountScannerActionHandler(
    private val activity: AccountScannerComposeActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the value is not an OnBackPressedCallback; the tracked event
                // comes from the top bar's back item config instead.
                value as OnBackPressedCallback
                activity.trackEvent(activity.scannerConfig?.topBar?.backItem?.track)
                activity.finish()
            }
            1 -> {
                activity.trackEvent(value as Track?)
                activity.finish()
            }
            2 -> {
                activity.trackEvent(value as Track?)
                activity.scannerViewModel.restartScanningProcess()
            }
            3 -> {
                activity.scannerViewModel.toggleFlashlight()
                activity.trackEvent(value as Track?)
            }
            else -> {
                val picked = value as Bitmap?
                activity.scannerViewModel.deleteFile(activity.tempFile)
                var tempFile: File? = null
                picked?.let { bitmap ->
                    val quality = activity.scannerConfig?.imageCompressionQuality
                    // Any failure while creating, compressing or writing yields null, as does a
                    // null bitmap, and scanImage then receives null.
                    tempFile = runCatching {
                        File(
                            activity.cacheDir,
                            "image_" +
                                System.currentTimeMillis() +
                                ".jpg"
                        ).also { file ->
                            file.createNewFile()
                            val outputStream = ByteArrayOutputStream()
                            // With no configured quality, compression uses 100.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality ?: 100, outputStream)
                            val bytes = outputStream.toByteArray()
                            val fileOutputStream = FileOutputStream(file)
                            fileOutputStream.write(bytes)
                            fileOutputStream.flush()
                            fileOutputStream.close()
                        }
                    }.getOrNull()
                }
                // Storing the file on the activity lets the next pick delete it.
                activity.tempFile = tempFile
                activity.scannerViewModel.scanImage(activity.tempFile)
            }
        }
    }
}
