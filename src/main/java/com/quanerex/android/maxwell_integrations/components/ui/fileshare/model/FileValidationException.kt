/*
 * Models file validation failures as a closed set of nested exceptions; the private constructor
 * stops other subclasses, and each case fixes its errorType.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fileshare.model

/**
 * Exceptions raised while validating a file, each carrying the [ErrorType] it stands for.
 */
internal sealed class FileValidationException private constructor(
    val errorType: ErrorType
) : Exception() {

    /**
     * Maps to GenericError like ReadFailed, so errorType alone cannot tell an unsupported type
     * from a read failure.
     */
    data class UnsupportedFileType(val rawMimeType: String? = null) :
        FileValidationException(ErrorType.GenericError)

    class TooLarge(val sizeKB: Int) : FileValidationException(ErrorType.FileTooLargeError)

    class PasswordProtected(
        val pdfBytes: ByteArray = byteArrayOf(),
        val filename: String? = null
    ) : FileValidationException(ErrorType.PasswordProtectedError)

    data object ReadFailed : FileValidationException(ErrorType.GenericError)
}
