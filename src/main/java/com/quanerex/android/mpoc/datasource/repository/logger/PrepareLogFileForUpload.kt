package com.quanerex.android.mpoc.datasource.repository.logger

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PrepareLogFileForUpload(private val sourceFile: File) {

    // Copies the log into a timestamped sibling file and empties the source; null when the log is empty.
    operator fun invoke(): File? {

        // An empty log yields no copy and is left untouched.
        if (sourceFile.length() == 0L) return null

        val targetFile = File(
            sourceFile.parentFile,
            "${sourceFile.nameWithoutExtension}_${System.currentTimeMillis()}.${sourceFile.extension}"
        ).apply {
            if (exists()) delete()

            createNewFile()

            FileInputStream(sourceFile).use {

                FileOutputStream(this).use { fos -> it.copyTo(fos) }
            }
        }

        // Emptied only after the copy succeeds; a failed copy throws first and keeps the lines.
        sourceFile.writeText("")

        return targetFile
    }
}
