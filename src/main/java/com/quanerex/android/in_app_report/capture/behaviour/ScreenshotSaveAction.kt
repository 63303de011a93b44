/*
 * Writes a captured bitmap to shared storage and posts its location through the subscriber's
 * eventEmitter. On Android 10 (Q) and above it inserts a MediaStore image row under Pictures and
 * streams the image into the returned Uri. Below that it writes a file in the external storage
 * root and uses a file Uri. When the MediaStore path yields no Uri, nothing is posted.
 */
package com.quanerex.android.in_app_report.capture.behaviour

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.quanerex.android.in_app_report.capture.Screenshot
import java.io.File
import java.io.FileOutputStream

/**
 * Handles a capture outcome for [activity]. With [mode] 0 the received [Screenshot] is saved
 * to storage and its location is posted; with any other mode the received [Throwable] is
 * reported as a capture with an empty location.
 */
internal class ScreenshotSaveAction(
    private val subscriber: CaptureBehaviour,
    private val activity: Activity,
    private val mode: Int
) : (Any) -> Unit {

    /**
     * Unchecked casts decide the value's type: mode 0 expects a Screenshot and any other mode a
     * Throwable, and a mismatch ends in ClassCastException.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val bitmap = (value as Screenshot).bitmap
                val sdkInt = Build.VERSION.SDK_INT
                var uri: Uri? = null
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    // The millisecond timestamp from System.currentTimeMillis() goes into the
                    // display name, so a time of 123 gives iar_capture_123.png.
                    val fileName = "iar_capture_${System.currentTimeMillis()}.png"
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.TITLE, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val contentResolver = activity.contentResolver
                    // The resolver, the inserted Uri and the output stream may each be null; any
                    // null skips writing and leaves uri null, so nothing is posted.
                    if (contentResolver != null) {
                        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        if (imageUri != null) {
                            val stream = contentResolver.openOutputStream(imageUri)
                            if (stream != null) {
                                // Android 11 (R) and above get WEBP_LOSSY; on Q the older WEBP
                                // constant is used. Quality 70 is passed to compress.
                                val format = if (sdkInt >= Build.VERSION_CODES.R) {
                                    Bitmap.CompressFormat.WEBP_LOSSY
                                } else {
                                    Bitmap.CompressFormat.WEBP
                                }
                                stream.use { bitmap.compress(format, 70, it) }
                                uri = imageUri
                            }
                        }
                    }
                } else {
                    // Redraws the bitmap onto itself before writing it to external storage.
                    Canvas(bitmap).drawBitmap(bitmap, 0.0f, 0.0f, null)
                    val fileName = "iar_capture_${System.currentTimeMillis()}.png"
                    val path = "${Environment.getExternalStorageDirectory()}/$fileName"
                    FileOutputStream(path).use {
                        bitmap.compress(
                            if (sdkInt >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP,
                            70,
                            it
                        )
                        it.flush()
                    }
                    // This branch always sets uri, so a failing FileOutputStream or compress
                    // surfaces as an exception rather than as a skipped post.
                    uri = Uri.fromFile(File(path))
                }
                if (uri != null) {
                    subscriber.eventEmitter.postNewCapture(uri.toString(), activity::class.simpleName, subscriber.navigateWhenDone)
                }
            }
            else -> {
                value as Throwable
                subscriber.eventEmitter.postNewCapture("", activity::class.simpleName, subscriber.navigateWhenDone)
            }
        }
    }
}
