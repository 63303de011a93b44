package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem

/**
 * What reading a chosen file gave: the file item, or why it could not be read.
 */
sealed class FileResult {
    data class Success(val item: FileItem) : FileResult()

    data class Failure(val error: FileProcessingError) : FileResult()
}
