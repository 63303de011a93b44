package com.quanerex.android.ocr.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

/**
 * An exception during the OCR process
 *
 * Code: 14
 *
 * @param cause message for logging errors
 * @param currentState state of the scanner when the error happened
 * @param throwable the original error
 */
class OCRException(cause: String, currentState: String, throwable: Throwable): ScannerException(
    cause, currentState, throwable
) {

    /**
     * Code 14 is for errors during scanning; BehaviourOCRException uses 13. The cause parameter is
     * a message, not a Throwable.
     */
    override fun getExceptionType(): Int = 14
}
