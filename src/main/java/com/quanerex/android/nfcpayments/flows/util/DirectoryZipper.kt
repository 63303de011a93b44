/*
 * Writes each entry found by listing a directory into an open zip stream, naming each entry
 * basePath, the separator, then the file name.
 */
package com.quanerex.android.nfcpayments.flows.util

import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object DirectoryZipper {
    fun zipDirectory(directory: File, basePath: String, zipOut: ZipOutputStream) {
        // A null listing writes nothing; the caller keeps zipOut and must finish and close it.
        directory.listFiles()?.forEach { file ->
            FileInputStream(file).use { fis ->
                val zipEntry = ZipEntry(basePath + File.separator + file.name)
                zipOut.putNextEntry(zipEntry)
                fis.copyTo(zipOut)
                zipOut.closeEntry()
            }
        }
    }
}
