/*
 * Saves a bitmap as a JPEG at quality 80 into the device's pictures and reports the outcome as a
 * JsResult. On Android Q and later it inserts a pending MediaStore row under the Pictures relative
 * path, writes through a file descriptor opened on that row, then clears the pending flag so the
 * image becomes visible. On older versions it writes a temp file into an app-specific album
 * directory and then registers that file's path with the gallery. Both branches recycle the bitmap
 * once the attempt ends, so callers cannot reuse it afterwards.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

class ImageSaver {
    /**
     * Set only by the pre-Q branch so releaseResources can close it from finally; overlapping
     * saves on one instance would share this field.
     */
    private var outputStream: FileOutputStream? = null

    fun saveBitmap(finalBitmap: Bitmap, context: Context): JsResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        var r: JsResult = JsResult.success()
        try {
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            val fileName = UUID.randomUUID().toString()
            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // IS_PENDING 1 keeps the row hidden until the update after writing sets it to 0;
                // if writing throws, that update is skipped and the row stays pending.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // When insert returns null nothing is written and the result stays success.
            val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
            if (uri != null) {
                val image = resolver.openFileDescriptor(uri, "w", null)
                image.use { _ ->
                    val fos = FileOutputStream(image?.fileDescriptor)
                    fos.use {
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                        it.close()
                    }
                }

                // Cleared so the update changes only IS_PENDING and leaves the name, type and path
                // as inserted.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            }
        } catch (e: Exception) {
            // Any exception becomes an error result carrying its message; this branch does not
            // report to IssueTracker.
            r = JsResult.error(e.message)
        } finally {
            // Runs on success too, so finalBitmap is unusable after the call.
            finalBitmap.recycle()
        }
        r
    } else {
        var r: JsResult = JsResult.success()
        try {
            val albumDir = getAlbumDir(context)
            // createTempFile inserts generated characters between the UUID prefix and ".jpg", and
            // throws IOException if albumDir does not exist or is not writable.
            val image: File = File.createTempFile(
                UUID.randomUUID().toString(), // prefix
                ".jpg", // suffix
                albumDir // directory
            )
            outputStream = FileOutputStream(image)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            insertIntoGallery(context, image)
            r = JsResult.success()
        } catch (e: IOException) {
            IssueTracker.trackError("There was an error saving image in storage: ", e)
            val message = "The image could not be saved by the follow exception: $e"
            r = JsResult.error(message)
        } catch (e: IllegalArgumentException) {
            IssueTracker.trackError("There was an error saving image in storage: ", e)
            val message = "The image could not be saved by the follow exception: $e"
            r = JsResult.error(message)
        } finally {
            releaseResources(finalBitmap)
        }
        r
    }

    /**
     * Registers an already written file through the "_data" path column; the returned Uri is
     * ignored, so a failed insert goes unnoticed.
     */
    private fun insertIntoGallery(context: Context, image: File) {
        // Describe the image in a ContentValues map
        val values = ContentValues().apply {
            // Add the date meta data
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // BUCKET_ID is the hashCode of the lowercased full path, while BUCKET_DISPLAY_NAME is
            // only the lowercased file name.
            put(MediaStore.Images.Media.BUCKET_ID, image.toString().lowercase(Locale.US).hashCode())
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, image.name.lowercase(Locale.US))
            put("_data", image.absolutePath)
        }

        // Add the content values to the gallery
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * A close failure is only logged so the bitmap is still recycled.
     */
    private fun releaseResources(finalBitmap: Bitmap) {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            Log.debug(ImageSaver::class.java.name, e.message)
        }
        finalBitmap.recycle()
    }

    companion object {
        /**
         * Returns the album-name folder inside the app's external Pictures directory; a failed
         * mkdirs is only logged, so a missing folder surfaces later as the IOException from
         * createTempFile.
         */
        fun getAlbumDir(context: Context): File {
            val result = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                context.getString(
                    PageNativeActionsStrings.webkit_page_native_actions_image_gallery_pictures_album_name
                )
            )

            if (!result.exists() && !result.mkdirs()) {
                Log.debug(ImageSaver::class.java.name, null)
            }

            return result
        }
    }
}
