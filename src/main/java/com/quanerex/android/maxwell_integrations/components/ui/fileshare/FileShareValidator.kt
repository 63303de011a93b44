package com.quanerex.android.maxwell_integrations.components.ui.fileshare

import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileResult
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileType
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileValidationException

/**
 * Checks shared files against a size limit of [maxSize] bytes. Files from a uri are checked by
 * [validate]; content already in memory by [validateBytes].
 */
internal class FileShareValidator(
    val maxSize: Int
) {

    /** Name given to a file whose provider reports none (the type's extension is added). */
    val defaultFileName: String = "shared_file"

    /**
     * Accepts [bytes] as a file named [displayName] of type [fileType], or throws
     * [FileValidationException.TooLarge] when they exceed the limit.
     */
    fun validateBytes(bytes: ByteArray, displayName: String, fileType: FileType): FileResult {
        if (bytes.size > maxSize) {
            throw FileValidationException.TooLarge(bytes.size / 1024)
        }
        return FileResult(bytes, bytes.size / 1024, displayName, fileType)
    }
}
