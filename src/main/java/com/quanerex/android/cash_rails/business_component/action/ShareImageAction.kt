/*
 * Shares a Base64-encoded image through the system share sheet. perform decodes the string to a
 * Bitmap and writes it as a PNG into a fixed file under the cache directory. It exposes that file
 * through the app's FileProvider authority and launches a chooser for ACTION_SEND. If any step
 * inside the try fails, an error is reported to AppMonitoring and no chooser is shown.
 */
package com.quanerex.android.cash_rails.business_component.action

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.TrackableException
import java.io.File
import java.io.FileOutputStream

internal class ShareImageAction(
    private val base64Image: String?
) : CustomActionHandler {

    /**
     * Every share writes to the same path, so each new image overwrites the previous file.
     */
    private companion object {
        const val DIR_NAME = "images"
        const val FILE_NAME = "shared_image.png"
    }

    override fun perform(activity: AbstractActivity) {
        val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not a supported image, and that null
        // then fails inside the try below, taking the error path.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val directory = File(activity.cacheDir, DIR_NAME)
        val uri: Uri? = try {
            directory.mkdirs() // don't forget to make the directory
            val file = File(directory, FILE_NAME)
            // PNG is lossless, so compress ignores the quality value 90.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            }
            // The authority is packageName + ".fileprovider"; getUriForFile throws if no provider
            // with that authority covers the file, and the catch below handles that case.
            FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                file
            )
        } catch (exception: Throwable) {
            AppMonitoring.errorTracking.addCustomError(
                TrackableException("BITMAP TO FILE - Error generate file from a bitmap")
            )

            null
        }
        uri?.let {
            // Show the Sharesheet
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, it)
                // Lets the receiving app read the content URI for this share only.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, ""), null)
        }
    }
}
