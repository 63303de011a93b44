/*
 * Writes byte arrays into the app's private files directory and deletes single files or whole
 * subdirectories there; each path is the files directory joined with the relative path and an
 * optional file name.
 */
package com.quanerex.android.local.storage.util

import android.content.Context
import com.quanerex.android.local.storage.error.LocalStorageError
import java.io.File
import java.io.FileOutputStream

class LocalFileStorage(private val context: Context) {

    @Throws(LocalStorageError.UnableToSaveFile::class)
    fun saveFile(fileName: String, path: String, data: ByteArray) {
        try {
            val filesDir = context.filesDir
            val directoryPath = "${filesDir.absolutePath}/$path"
            var file = File(directoryPath)
            // Missing parent directories are created first so the stream below can open the file;
            // an existing file is overwritten.
            if (!file.exists()) {
                file.mkdirs()
            }

            file = File(directoryPath, fileName)

            val outStream = FileOutputStream(file)
            outStream.write(data)
            outStream.flush()
            outStream.close()

        } catch (e: Exception) {
            throw LocalStorageError.UnableToSaveFile("Unable to save: $fileName error is:${e.message}")
        }
    }

    fun deletePath(fileName: String? = null, path: String): Boolean {
        val filesDir = context.filesDir

        // With a name only that file is deleted; without one the whole path goes recursively, and
        // a missing path gives false.
        return fileName?.let {
            val directoryPath = "${filesDir.absolutePath}/$path"
            val file = File(directoryPath, fileName)
            file.delete()
        } ?: kotlin.run {
            val file = File("${filesDir.absolutePath}/$path")
            if (file.exists()) {
                file.deleteRecursively()
            } else {
                false
            }
        }
    }

    companion object
}
