/*
 * Copies the data behind a content Uri into a named file in the app cache directory. The outcome
 * is reported through the Ref: on success element holds the File. After any exception it is null
 * and any partly written file is deleted.
 */
package com.quanerex.android.assistant.chat.ui.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

internal fun copyToCacheFile(
    file: Ref.ObjectRef<File?>,
    context: Context,
    fileName: String,
    uri: Uri,
) {
    try {
        file.element = null
        val cacheDir = context.cacheDir
        val target = File(cacheDir, fileName)
        // The canonical prefix check rejects names such as "../x" that resolve outside cacheDir,
        // and an empty name that resolves to cacheDir itself.
        require(target.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            "File name resolves outside the cache directory"
        }
        file.element = target
        val fileOutputStream = FileOutputStream(file.element)
        val inputStream = context.contentResolver.openInputStream(uri)

        fileOutputStream.use { outputStream ->
            inputStream.use { input -> input?.copyTo(outputStream) }
            outputStream.flush()
        }
    } catch (e: Exception) {
        file.element?.delete()
        file.element = null
        e.printStackTrace()
    }
}
