package com.mercadopago.android.digital_accounts_components.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.mercadopago.android.digital_accounts_components.pdf.utils.renderFirstPage
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection

/**
 * Opens the system share sheet for a text, a file or a file with a text. Files are handed out
 * through [DaComponentsFileProvider], whose authority is the application id plus
 * [AUTHORITY_SUFFIX] (the provider entry in the manifest names the same string); it serves the
 * cache folder, where the PDF screen and the modals keep what they share.
 */
object ShareUtils {

    const val AUTHORITY_SUFFIX = ".dacomponents.fileprovider"

    private const val TEXT_TYPE = "text/plain"
    private const val ANY_TYPE = "*/*"
    private const val IMAGE_SUFFIX = ".png"

    /** The authority of [DaComponentsFileProvider] for this app. */
    @JvmStatic
    fun authority(context: Context): String = context.packageName + AUTHORITY_SUFFIX

    @JvmStatic
    fun shareText(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = TEXT_TYPE
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    @JvmStatic
    fun shareFile(activity: Activity, file: File) = shareFile(activity, file, null)

    /** The file goes out with its type guessed from its name; the text, when given, with it. */
    @JvmStatic
    fun shareFile(activity: Activity, file: File, text: String?) {
        val uri: Uri = FileProvider.getUriForFile(activity, authority(activity), file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = URLConnection.guessContentTypeFromName(file.name) ?: ANY_TYPE
            putExtra(Intent.EXTRA_STREAM, uri)
            if (text != null) {
                putExtra(Intent.EXTRA_TEXT, text)
            }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares a PDF as a picture: its first page is written as a PNG beside it (same folder, same
     * name) and that image is shared.
     */
    /**
     * Writes [bitmap] as a PNG into [dir] (the cache folder, which the provider serves) under a
     * timestamped name and returns the file.
     */
    @JvmStatic
    fun saveImage(bitmap: Bitmap, dir: File): File {
        val image = File(dir, "IMG_MP_${System.currentTimeMillis()}$IMAGE_SUFFIX")
        FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return image
    }

    @JvmStatic
    fun sharePdfAsImage(activity: Activity, pdfFile: File) {
        val image = File(pdfFile.parentFile, pdfFile.nameWithoutExtension + IMAGE_SUFFIX)
        val bitmap = pdfFile.renderFirstPage()
        FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shareFile(activity, image)
    }
}
