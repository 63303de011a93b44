/*
 * Lets the user pick a save location for a file that already sits at a local path, then copies it
 * there. onCreate reads the path, name and mime type from intent extras and opens the system
 * ACTION_CREATE_DOCUMENT picker. onActivityResult copies the bytes to the chosen URI in 1024-byte
 * chunks, deletes the local file, shows a success or error toast, and finishes. If the picker is
 * cancelled or returns no data, the local file is deleted and an error toast is shown.
 */
package com.quanerex.android.insu_webkit_features.components.downloadFile.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.insu_webkit_features.components.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

internal class DownloadFileActivity : AppCompatActivity() {
    private var filePath: String? = ""
    private var fileName: String? = ""
    private var mimeType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value becomes null if its extra is missing. The mime type is read under the key
        // "mineType", so callers must use that spelling.
        filePath = intent.getStringExtra("filePath")
        fileName = intent.getStringExtra("fileName")
        mimeType = intent.getStringExtra("mineType")

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // If mimeType is null, the picker gets no type filter.
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_TITLE, fileName)

        // The result comes back to onActivityResult, which only acts on this request code.
        startActivityForResult(intent, SAVE_TO_DOWNLOADS)
    }

    private fun showFileError() {
        Toast.makeText(
            this,
            getString(R.string.insu_webkit_components_file_error_text),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SAVE_TO_DOWNLOADS) {
            // The copy only goes ahead for an OK result that carries data. Any other result takes
            // the else branch at the end.
            if (data != null && resultCode == RESULT_OK) {
                var isFileCreated = true
                val pathDataBlob: String? = filePath
                val fileUri: Uri = Uri.parse(data.dataString)
                if (!pathDataBlob.isNullOrEmpty()) {
                    try {
                        val fileInputStream = FileInputStream(pathDataBlob)
                        // If the stream is null, the writes and close below are skipped by the
                        // safe calls.
                        val fileOutputStream = applicationContext.contentResolver
                            .openOutputStream(fileUri) as FileOutputStream?
                        var length: Int
                        val buffer = ByteArray(1024)

                        try {
                            // read returns -1 at end of stream. For example, a 2500-byte file is
                            // written as chunks of 1024, 1024 and 452 bytes.
                            while (fileInputStream.read(buffer).also { length = it } > -1) {
                                fileOutputStream?.write(buffer, 0, length)
                            }
                        } catch (err: IOException) {
                            // A read or write failure is tracked and marks the copy as failed, but
                            // the code carries on so that both streams are still closed and the
                            // local file deleted.
                            CrashTracker.trackException(
                                TrackableException(
                                    "There was an error saving file in storage:",
                                    err
                                )
                            )
                            isFileCreated = false
                        }

                        fileOutputStream?.close()
                        fileInputStream.close()
                        File("$filePath").delete()
                    } catch (err: IOException) {
                        // This outer catch covers opening and closing the streams. When it fires,
                        // the local file is left in place.
                        CrashTracker.trackException(
                            TrackableException(
                                "There was an error saving file in storage:",
                                err
                            )
                        )
                        isFileCreated = false
                    }

                    when (isFileCreated) {
                        true -> {
                            // The toast shows the name the document provider assigned, which may
                            // differ from fileName. It is empty if the name can't be read.
                            val documentFile = DocumentFile.fromSingleUri(this, fileUri)
                            val name = documentFile?.name ?: ""
                            Toast.makeText(
                                this,
                                getString(R.string.insu_webkit_components_file_success_text) + " " + name,
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                        else -> {
                            showFileError()
                        }
                    }
                } else {
                    // With no local path there is nothing to copy.
                    showFileError()
                }
            } else {
                filePath?.let {
                    // Cancelling the picker or getting no data back still removes the local file.
                    File(it).delete()
                }
                showFileError()
                finish()
            }
        }
    }

    companion object {
        /**
         * Request code that links the picker launch in onCreate with its result.
         */
        const val SAVE_TO_DOWNLOADS = 10106
    }
}
