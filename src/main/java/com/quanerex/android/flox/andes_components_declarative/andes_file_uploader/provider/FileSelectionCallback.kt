/*
 * Converts the URIs returned by a file picker into file items through the file processor, and
 * stores them or an error message on the provider's data. Each public entry point leads to a
 * single-file or multi-file path, and each path ends with one provider.brick.updateData call
 * carrying the changed data. A null or empty picker result is stored as an error rather than
 * ignored.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import android.net.Uri
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor.FileProcessor
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor.FileResult

/**
 * Turns picker results into FileItems on provider.data, then pushes the data to
 * provider.brick once per selection.
 */
internal class FileSelectionCallback(
    private val provider: FloxAndesFileUploaderContentProvider,
    private val fileProcessor: FileProcessor
) {
    fun onSingleFileSelected(uri: Uri?) {
        if (uri == null) {
            handleNoFileSelected("No file was selected")
        } else {
            processSingleFile(uri)
        }
    }

    fun onMultipleFilesSelected(uris: List<Uri>) {
        if (uris.isEmpty()) {
            handleNoFileSelected("No files were selected")
        } else {
            processMultipleFiles(uris)
        }
    }

    private fun handleNoFileSelected(message: String) {
        provider.data.setFileError(message)
        provider.brick.updateData(provider.data)
    }

    private fun processSingleFile(uri: Uri) {
        when (val result = fileProcessor.processUri(uri)) {
            is FileResult.Success -> {
                provider.data.addFiles(listOf(result.item))
                // A successful single pick clears any earlier error.
                provider.data.setFileError(null)
                provider.brick.updateData(provider.data)
            }
            is FileResult.Failure -> {
                // The error shows the title and message on two lines, while the multi-file path
                // keeps only the title.
                val error = "${result.error.title}\n${result.error.message}"
                provider.data.setFileError(error)
                provider.brick.updateData(provider.data)
            }
        }
    }

    private fun processMultipleFiles(uris: List<Uri>) {
        val successfulResults = mutableListOf<FileItem>()
        var firstError: String? = null

        // Every URI is processed even after a failure, and only the first failure's title is kept:
        // with three URIs where the second and third fail, the second's title is reported.
        uris.forEach { uri ->
            when (val result = fileProcessor.processUri(uri)) {
                is FileResult.Success -> successfulResults.add(result.item)
                is FileResult.Failure -> if (firstError == null) firstError = result.error.title
            }
        }

        if (successfulResults.isNotEmpty()) {
            provider.data.addFiles(successfulResults)
            // A partial success adds the good files and still reports the first error.
            if (firstError != null) provider.data.setFileError(firstError)
        } else {
            provider.data.setFileError(firstError ?: "Failed to process files")
        }

        provider.brick.updateData(provider.data)
    }
}
