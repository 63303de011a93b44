/*
 * Lets the user pick where to save a file that already sits in local storage, then moves it there.
 * onCreate reads the source path, suggested name and MIME type from the launching intent and opens
 * the system create-document picker right away. onActivityResult takes the chosen URI, copies the
 * local file into it through copyFile, and shows a toast with the saved document's display name or
 * an error. Every branch ends with finish(), so the activity lives only for one save.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.utils.DownloadFileToast
import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.utils.FileCopier
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DownloadFileActivity : AppCompatActivity() {
    var filePath: String? = ""
    var fileName: String? = ""
    var mimeType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = intent.getStringExtra("filePath")
        fileName = intent.getStringExtra("fileName")
        // The MIME type is read under the key "mineType", so callers must put it under that exact
        // key; if it is absent, mimeType becomes null.
        mimeType = intent.getStringExtra("mineType")

        createDocument()
    }

    /**
     * Returns "" rather than null when the URI is null or no display name can be resolved, so the
     * success toast always gets a string.
     */
    private fun getFileName(uri: Uri?): String {
        var result: String? = null
        val filePathUri = uri?.let { androidx.documentfile.provider.b(null, this, it) }
        result = if (filePathUri != null) getDocumnetName(filePathUri) else ""
        return result ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's own request code is handled; any other result just closes the
        // activity.
        if (requestCode == FILE_SAVE_REQUEST_CODE) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                val path = filePath
                val uri = Uri.parse(data.dataString)
                if (path.isNullOrEmpty()) {
                    DownloadFileToast.showFileError(this)
                    finish()
                } else {
                    val copied = copyFile(path, uri)
                    if (copied) {
                        val fileFriendlyName: String = getFileName(uri)
                        Toast.makeText(
                            this,
                            "${getString(R.string.merch_realestates_merchrealestates_file_success_text)} $fileFriendlyName",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        DownloadFileToast.showFileError(this)
                        finish()
                    }
                }
            } else {
                // When the picker is cancelled or returns no data, the local source file is
                // deleted so it does not remain, and an error toast is shown.
                filePath?.let { File(it).delete() }
                DownloadFileToast.showFileError(this)
                finish()
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Returns true only when FileCopier.copy reports success; any exception is reported to
     * CrashReporter and yields false.
     */
    private fun copyFile(
        inputPath: String,
        outputUri: Uri
    ): Boolean {
        var copied = false
        runCatching {
            val inputPFD = FileInputStream(inputPath)
            val parcelFD = applicationContext.contentResolver.openFileDescriptor(outputUri, "w")
            // If openFileDescriptor returns null, FileOutputStream throws a NullPointerException
            // here, which runCatching turns into a false result.
            val outputPFD = FileOutputStream(parcelFD?.fileDescriptor)
            // Refuse to write into system locations or the app's own data directory
            outputUri.path?.let {
                // Returning from runCatching early leaves copied false and skips deleting the
                // source. For example, a destination path containing "/proc/" gives false, and the
                // local file stays.
                if (it.contains("/proc/") || it.contains("/data/misc/")) return@runCatching
                // The parent of filesDir is resolved to its canonical path, so any destination
                // path containing that directory is refused too.
                val canonicalPrefix = File(filesDir.parent).canonicalPath
                if (it.contains(canonicalPrefix)) return@runCatching
            }
            copied = FileCopier.copy(inputPFD, outputPFD)
            // The source is deleted whatever copy returned, but only when no guard returned early
            // and nothing threw before this point.
            File(inputPath).delete()
        }.onFailure {
            copied = false
            CrashReporter.report(
                TrackableException(
                    "There was an error saving file in storage:",
                    it
                )
            )
        }
        return copied
    }

    /**
     * Reads the "_display_name" column of the first row and returns it. It returns null if there
     * are no rows, if the value is null, or if the query throws.
     */
    internal fun getDocumnetName(documentFile: androidx.documentfile.provider.b): String? {
        val contentResolver = documentFile.a.contentResolver

        var cursor: Cursor? = null
        var documentName: String? = null
        try {
            cursor = contentResolver.query(
                documentFile.b,
                arrayOf(
                    "_display_name"
                ), null, null, null
            )

            // A null cursor makes the `!!` throw; the catch below absorbs it and the method
            // returns null.
            if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                documentName = cursor.getString(0)
            }

        } catch (e: Exception) {
            e.toString()
        } finally {
            // The cursor is closed on every path, including when an exception was caught.
            cursor?.close()
        }

        return documentName
    }

    private fun createDocument() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        startActivityForResult(intent, FILE_SAVE_REQUEST_CODE)
    }

    companion object {
        /**
         * onActivityResult matches against this value to recognise the picker's result.
         */
        private const val FILE_SAVE_REQUEST_CODE = 10106
    }
}
